// Stand-in for the E4A runtime: 网络操作, fetching pages and reading JSON.
package com.e4a.runtime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONException;
import org.json.JSONObject;

public class 网络操作 {
	/** The page decoded with 编码, or "" when it can't be had. */
	public static String 取网页源码2(String 网址, String 编码, int 超时) {
		try {
			HttpURLConnection 连接 = (HttpURLConnection) new URL(网址).openConnection();
			连接.setConnectTimeout(超时);
			连接.setReadTimeout(超时);
			if (连接.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "";
			}
			ByteArrayOutputStream 内容 = new ByteArrayOutputStream();
			try (InputStream 输入 = 连接.getInputStream()) {
				byte[] 块 = new byte[8192];
				for (int 长度; (长度 = 输入.read(块)) > 0; ) {
					内容.write(块, 0, 长度);
				}
			}
			return 内容.toString(编码);
		} catch (IOException e) {
			return "";
		}
	}

	/** The value of 键 in the object at 路径 (dot-separated, "" for the top), as text; "" when
	 * the JSON can't be read. Every 类型 is answered as text. */
	public static String JSON解析(String json, String 路径, String 键, int 类型) {
		try {
			JSONObject 对象 = new JSONObject(json);
			for (String 层 : 文本操作.分割文本(路径, ".")) {
				对象 = 对象.getJSONObject(层);
			}
			return 对象.optString(键);
		} catch (JSONException e) {
			return "";
		}
	}
}

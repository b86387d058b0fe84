// Stand-in for the E4A runtime: text between markers, replacing, splitting.
package com.e4a.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class 文本操作 {
	/** The first text between the two markers, or "". */
	public static String 取指定文本2(String 文本, String 左边, String 右边) {
		String[] 全部 = 取指定文本(文本, 左边, 右边);
		return 全部.length == 0 ? "" : 全部[0];
	}

	/** Every text between the two markers. */
	public static String[] 取指定文本(String 文本, String 左边, String 右边) {
		List<String> 结果 = new ArrayList<>();
		int 开始 = 文本.indexOf(左边);
		while (开始 >= 0) {
			开始 += 左边.length();
			int 结束 = 文本.indexOf(右边, 开始);
			if (结束 < 0) {
				break;
			}
			结果.add(文本.substring(开始, 结束));
			开始 = 文本.indexOf(左边, 结束 + 右边.length());
		}
		return 结果.toArray(new String[0]);
	}

	public static String 子文本替换(String 文本, String 旧文本, String 新文本) {
		return 文本.replace(旧文本, 新文本);
	}

	/** "" gives no parts; empty parts between separators stay. */
	public static String[] 分割文本(String 文本, String 分隔符) {
		return 文本.isEmpty() ? new String[0] : 文本.split(Pattern.quote(分隔符), -1);
	}

	public static String 到小写(String 文本) {
		return 文本.toLowerCase();
	}
}

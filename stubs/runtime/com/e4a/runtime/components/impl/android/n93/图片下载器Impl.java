// Stand-in for the E4A runtime: loads images from URLs off the main thread, showing a
// placeholder meanwhile, and keeps them in memory (cache files are not written here).
package com.e4a.runtime.components.impl.android.n93;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.components.impl.android.n4.图片框;
import com.e4a.runtime.components.impl.android.可视组件Impl;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class 图片下载器Impl extends ComponentImpl implements 图片下载器 {
	private final Handler 主线程 = new Handler(Looper.getMainLooper());
	private final Map<String, Bitmap> 缓存 = new HashMap<>();
	private ExecutorService 线程池 = Executors.newSingleThreadExecutor();
	private int 加载中图片, 失败图片, 空地址图片;

	public 图片下载器Impl(ComponentContainer container) {
		super(container);
	}

	@Override
	public void 初始化下载引擎(int 加载中图片, int 失败图片, int 空地址图片, int 线程数, boolean 缓存到文件) {
		this.加载中图片 = 加载中图片;
		this.失败图片 = 失败图片;
		this.空地址图片 = 空地址图片;
		线程池 = Executors.newFixedThreadPool(线程数);
	}

	@Override
	public void 清空下载缓存() {
		缓存.clear();
	}

	@Override
	public void 加载图片(String 网址, 图片框 图片框) {
		加载(网址, (ImageView) ((可视组件Impl) 图片框).view);
	}

	public void 加载(String 网址, ImageView 视图) {
		视图.setTag(网址);
		if (缓存.containsKey(网址)) {
			视图.setImageBitmap(缓存.get(网址));
			return;
		}
		视图.setImageResource(网址.isEmpty() ? 空地址图片 : 加载中图片);
		if (网址.isEmpty()) {
			return;
		}
		线程池.execute(() -> {
			Bitmap 图像 = null;
			try (InputStream 输入 = new URL(网址).openStream()) {
				图像 = BitmapFactory.decodeStream(输入);
			} catch (IOException e) {
				// shown as the failure image below
			}
			Bitmap 结果 = 图像;
			主线程.post(() -> {
				if (结果 != null) {
					缓存.put(网址, 结果);
				}
				if (网址.equals(视图.getTag())) {
					if (结果 != null) {
						视图.setImageBitmap(结果);
					} else {
						视图.setImageResource(失败图片);
					}
				}
			});
		});
	}
}

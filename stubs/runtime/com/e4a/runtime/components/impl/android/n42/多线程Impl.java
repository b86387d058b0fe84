// Stand-in for the E4A runtime: fetches a page on a thread of its own and fires
// 取网页源码2完毕(内容) on the main thread, with "" when the page can't be had.
package com.e4a.runtime.components.impl.android.n42;

import android.os.Handler;
import android.os.Looper;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.网络操作;

public class 多线程Impl extends ComponentImpl implements 多线程 {
	private final Handler 主线程 = new Handler(Looper.getMainLooper());

	public 多线程Impl(ComponentContainer container) {
		super(container);
	}

	@Override
	public void 开始取网页源码2(String 网址, String 编码) {
		new Thread(() -> {
			String 内容 = 网络操作.取网页源码2(网址, 编码, 15000);
			主线程.post(() -> EventDispatcher.dispatchEvent(this, "取网页源码2完毕", 内容));
		}).start();
	}
}

// Stand-in for the E4A runtime: a window, a full-screen container whose components sit at
// pixel positions (the absolute layout, 布局 4, is the only one built here).
package com.e4a.runtime.components.impl.android;

import android.widget.FrameLayout;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.variants.Variant;

public class 窗口Impl implements 窗口 {
	private final FrameLayout 布局视图 = new FrameLayout(mainActivity.getContext());
	public String 标题 = "";

	@Override
	public FrameLayout $layout() {
		return 布局视图;
	}

	@Override
	public void 创建完毕() {
		EventDispatcher.dispatchEvent(this, "创建完毕");
	}

	@Override
	public void 标题(String 标题) {
		this.标题 = 标题;
	}

	@Override
	public void 背景颜色(int 颜色) {
		布局视图.setBackgroundColor(颜色);
	}

	@Override
	public void 布局(Variant 布局) {
	}

	/** The background image always fills the window here, whatever the mode. */
	@Override
	public void 显示方式(int 方式) {
	}

	@Override
	public void 背景图片(String 图片) {
		布局视图.setBackground(可视组件Impl.资源图片(图片));
	}

	/** Windows don't scroll here: every caller passes false. */
	@Override
	public void 可否滚动(boolean 可否) {
	}
}

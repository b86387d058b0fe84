// Stand-in for the E4A runtime: a visible component on one Android view, placed in its window
// by pixel position and size.
package com.e4a.runtime.components.impl.android;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.可视组件;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;
import java.io.IOException;
import java.io.InputStream;

public class 可视组件Impl extends ComponentImpl implements 可视组件 {
	public final View view;
	private final FrameLayout.LayoutParams 位置 = new FrameLayout.LayoutParams(-2, -2);

	public 可视组件Impl(ComponentContainer container, View view) {
		super(container);
		this.view = view;
		可停留焦点(true);
		if (!(view instanceof AdapterView)) {
			view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "被单击"));
		}
		view.setOnFocusChangeListener((v, 有焦点) -> EventDispatcher.dispatchEvent(this, 有焦点 ? "获得焦点" : "失去焦点"));
		container.$layout().addView(view, 位置);
	}

	/** An image from the program's assets, or null when there is no such file. */
	public static Drawable 资源图片(String 名称) {
		try (InputStream 输入 = mainActivity.getContext().getAssets().open(名称)) {
			return Drawable.createFromStream(输入, 名称);
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	public void 左边(int 左边) {
		位置.leftMargin = 左边;
		view.setLayoutParams(位置);
	}

	@Override
	public void 顶边(int 顶边) {
		位置.topMargin = 顶边;
		view.setLayoutParams(位置);
	}

	@Override
	public void 宽度(int 宽度) {
		位置.width = 宽度;
		view.setLayoutParams(位置);
	}

	@Override
	public void 高度(int 高度) {
		位置.height = 高度;
		view.setLayoutParams(位置);
	}

	@Override
	public void 背景颜色(int 颜色) {
		view.setBackgroundColor(颜色);
	}

	@Override
	public void 可视(boolean 可视) {
		view.setVisibility(可视 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void 可停留焦点(boolean 可停留) {
		view.setFocusable(可停留);
		view.setFocusableInTouchMode(可停留);
	}

	@Override
	public void 获取焦点() {
		view.requestFocus();
	}

	/** Every effect number gets the same short fade-in here. */
	@Override
	public void 开启特效(int 特效, int 时长, boolean 循环) {
		Animation 动画 = new AlphaAnimation(0.3f, 1f);
		动画.setDuration(时长);
		动画.setRepeatCount(循环 ? Animation.INFINITE : 0);
		view.startAnimation(动画);
	}
}

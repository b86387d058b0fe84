// Stand-in for the E4A runtime: an image box on an ImageView.
package com.e4a.runtime.components.impl.android.n4;

import android.widget.ImageView;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.可视组件Impl;

public class 图片框Impl extends 可视组件Impl implements 图片框 {
	public 图片框Impl(ComponentContainer container) {
		super(container, new ImageView(mainActivity.getContext()));
	}

	/** 0 original size, 1 fit keeping proportions, 2 fill and crop, 3 stretch. */
	public static ImageView.ScaleType 缩放方式(int 方式) {
		return new ImageView.ScaleType[] {ImageView.ScaleType.CENTER, ImageView.ScaleType.FIT_CENTER,
				ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_XY}[方式];
	}

	@Override
	public void 显示方式(int 方式) {
		((ImageView) view).setScaleType(缩放方式(方式));
	}

	/** An image from the program's assets. */
	@Override
	public void 图像(String 图像) {
		((ImageView) view).setImageDrawable(资源图片(图像));
	}
}

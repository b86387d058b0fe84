// Stand-in for the E4A runtime: a label on a TextView.
package com.e4a.runtime.components.impl.android.n3;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.可视组件Impl;

public class 标签Impl extends 可视组件Impl implements 标签 {
	private static final int[] 横向 = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
	private static final int[] 纵向 = {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};
	private final TextView 文本;
	private int 字形;

	public 标签Impl(ComponentContainer container) {
		super(container, new TextView(mainActivity.getContext()));
		文本 = (TextView) view;
	}

	@Override
	public void 标题(String 标题) {
		文本.setText(标题);
	}

	@Override
	public String 标题() {
		return 文本.getText().toString();
	}

	@Override
	public void 字体颜色(int 颜色) {
		文本.setTextColor(颜色);
	}

	@Override
	public void 粗体(boolean 粗体) {
		字形(Typeface.BOLD, 粗体);
	}

	@Override
	public void 斜体(boolean 斜体) {
		字形(Typeface.ITALIC, 斜体);
	}

	private void 字形(int 位, boolean 开) {
		字形 = 开 ? 字形 | 位 : 字形 & ~位;
		文本.setTypeface(Typeface.defaultFromStyle(字形));
	}

	/** 0 to 8: left, centre, right on the top row, then the middle row, then the bottom row. */
	@Override
	public void 对齐方式(int 方式) {
		文本.setGravity(横向[方式 % 3] | 纵向[方式 / 3 % 3]);
	}

	@Override
	public void 字体大小(float 大小) {
		文本.setTextSize(大小);
	}

	@Override
	public void 透明度(int 透明度) {
		文本.setAlpha(透明度 / 255f);
	}
}

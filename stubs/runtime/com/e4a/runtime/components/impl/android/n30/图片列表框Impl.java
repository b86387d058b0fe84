// Stand-in for the E4A runtime: the grid of items on a GridView. Each adapter item is
// {image URL, title, subtitle, mark}; the images load in the background.
package com.e4a.runtime.components.impl.android.n30;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.n4.图片框Impl;
import com.e4a.runtime.components.impl.android.n93.图片下载器Impl;
import com.e4a.runtime.components.impl.android.可视组件Impl;
import com.e4a.runtime.events.EventDispatcher;
import java.util.ArrayList;
import java.util.List;

public class 图片列表框Impl extends 可视组件Impl implements 图片列表框 {
	private final GridView 网格;
	private final List<String[]> 项目 = new ArrayList<>();
	private final 图片下载器Impl 下载器;
	private float 字体大小 = 14;
	private int 字体颜色 = 0xFF000000, 图片宽度 = -2, 图片高度 = -2, 图片显示方式 = 3;
	private boolean 显示副标题, 缩略;
	private final BaseAdapter 适配器 = new BaseAdapter() {
		@Override
		public int getCount() {
			return 项目.size();
		}

		@Override
		public String[] getItem(int 索引) {
			return 项目.get(索引);
		}

		@Override
		public long getItemId(int 索引) {
			return 索引;
		}

		@Override
		public View getView(int 索引, View 旧视图, ViewGroup 父视图) {
			LinearLayout 格 = new LinearLayout(父视图.getContext());
			格.setOrientation(LinearLayout.VERTICAL);
			ImageView 图片 = new ImageView(格.getContext());
			图片.setScaleType(图片框Impl.缩放方式(图片显示方式));
			格.addView(图片, 图片宽度, 图片高度);
			下载器.加载(项目.get(索引)[0], 图片);
			for (int 行 = 1; 行 <= (显示副标题 ? 2 : 1); 行++) {
				TextView 文本 = new TextView(格.getContext());
				文本.setText(项目.get(索引)[行]);
				文本.setTextSize(字体大小);
				文本.setTextColor(字体颜色);
				文本.setSingleLine(缩略);
				文本.setEllipsize(缩略 ? TextUtils.TruncateAt.END : null);
				格.addView(文本);
			}
			return 格;
		}
	};

	public 图片列表框Impl(ComponentContainer container) {
		super(container, new GridView(mainActivity.getContext()));
		网格 = (GridView) view;
		下载器 = new 图片下载器Impl(container);
		网格.setAdapter(适配器);
		网格.setOnItemClickListener((父视图, 视图, 索引, 编号) -> EventDispatcher.dispatchEvent(this, "表项被单击", 索引));
	}

	@Override
	public void 字体大小(float 大小) {
		字体大小 = 大小;
	}

	@Override
	public void 字体颜色(int 颜色) {
		字体颜色 = 颜色;
	}

	@Override
	public void 列数(int 列数) {
		网格.setNumColumns(列数);
	}

	@Override
	public void 行间距(int 间距) {
		网格.setVerticalSpacing(间距);
	}

	@Override
	public void 列间距(int 间距) {
		网格.setHorizontalSpacing(间距);
	}

	@Override
	public void 图片宽度(int 宽度) {
		图片宽度 = 宽度;
	}

	@Override
	public void 图片高度(int 高度) {
		图片高度 = 高度;
	}

	@Override
	public void 背景图片(String 图片) {
		网格.setBackground(资源图片(图片));
	}

	@Override
	public void 初始化下载引擎(int 加载中图片, int 失败图片, int 空地址图片, int 线程数, boolean 缓存到文件) {
		下载器.初始化下载引擎(加载中图片, 失败图片, 空地址图片, 线程数, 缓存到文件);
	}

	/** The drawable behind the current item: its focused state shows while the grid has focus. */
	@Override
	public void 置项目样式(int 样式) {
		网格.setSelector(样式);
	}

	@Override
	public void 置图片显示方式(int 方式) {
		图片显示方式 = 方式;
	}

	@Override
	public void 缩略显示内容(boolean 缩略) {
		this.缩略 = 缩略;
	}

	@Override
	public void 显示副标题() {
		显示副标题 = true;
	}

	@Override
	public void 清空项目() {
		项目.clear();
		适配器.notifyDataSetChanged();
	}

	@Override
	public void 添加项目(String 图片, String 标题) {
		插入项目(项目.size(), 图片, 标题);
	}

	@Override
	public void 插入项目(int 索引, String 图片, String 标题) {
		项目.add(索引, new String[] {图片, 标题, "", ""});
		适配器.notifyDataSetChanged();
	}

	@Override
	public void 置项目标记(int 索引, String 标记) {
		项目.get(索引)[3] = 标记;
	}

	@Override
	public String 取项目标记(int 索引) {
		return 项目.get(索引)[3];
	}

	@Override
	public String 取项目标题(int 索引) {
		return 项目.get(索引)[1];
	}

	@Override
	public void 置项目副标题(int 索引, String 副标题) {
		项目.get(索引)[2] = 副标题;
		适配器.notifyDataSetChanged();
	}

	@Override
	public String 取项目副标题(int 索引) {
		return 项目.get(索引)[2];
	}

	@Override
	public void 置现行选中项(int 索引) {
		网格.setSelection(索引);
	}
}

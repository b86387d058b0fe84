// Stand-in for the E4A runtime: a grid of items, each with an image, a title, a subtitle and a mark.
package com.e4a.runtime.components.impl.android.n30;

import com.e4a.runtime.components.可视组件;

public interface 图片列表框 extends 可视组件 {
	void 字体大小(float 大小);

	void 字体颜色(int 颜色);

	void 列数(int 列数);

	void 行间距(int 间距);

	void 列间距(int 间距);

	void 图片宽度(int 宽度);

	void 图片高度(int 高度);

	void 背景图片(String 图片);

	void 初始化下载引擎(int 加载中图片, int 失败图片, int 空地址图片, int 线程数, boolean 缓存到文件);

	void 置项目样式(int 样式);

	void 置图片显示方式(int 方式);

	void 缩略显示内容(boolean 缩略);

	void 显示副标题();

	void 清空项目();

	void 添加项目(String 图片, String 标题);

	void 插入项目(int 索引, String 图片, String 标题);

	void 置项目标记(int 索引, String 标记);

	String 取项目标记(int 索引);

	String 取项目标题(int 索引);

	void 置项目副标题(int 索引, String 副标题);

	String 取项目副标题(int 索引);

	void 置现行选中项(int 索引);
}

// Stand-in for the E4A runtime: an image downloader.
package com.e4a.runtime.components.impl.android.n93;

import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.impl.android.n4.图片框;

public interface 图片下载器 extends Component {
	void 初始化下载引擎(int 加载中图片, int 失败图片, int 空地址图片, int 线程数, boolean 缓存到文件);

	void 清空下载缓存();

	void 加载图片(String 网址, 图片框 图片框);
}

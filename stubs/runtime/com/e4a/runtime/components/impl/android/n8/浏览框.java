// Stand-in for the E4A runtime: a browser box.
package com.e4a.runtime.components.impl.android.n8;

import com.e4a.runtime.components.可视组件;

public interface 浏览框 extends 可视组件 {
	void 跳转(String 网址);
}

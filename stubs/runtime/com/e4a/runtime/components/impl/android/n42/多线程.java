// Stand-in for the E4A runtime: background work.
package com.e4a.runtime.components.impl.android.n42;

import com.e4a.runtime.components.Component;

public interface 多线程 extends Component {
	void 开始取网页源码2(String 网址, String 编码);
}

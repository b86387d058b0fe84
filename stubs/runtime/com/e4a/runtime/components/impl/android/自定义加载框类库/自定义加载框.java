// Stand-in for the E4A runtime: a loading box.
package com.e4a.runtime.components.impl.android.自定义加载框类库;

import com.e4a.runtime.components.Component;

public interface 自定义加载框 extends Component {
	void 显示进度框2(String 内容);

	void 关闭进度框();
}

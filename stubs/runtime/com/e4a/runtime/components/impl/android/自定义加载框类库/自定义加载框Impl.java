// Stand-in for the E4A runtime: a loading box on a ProgressDialog.
package com.e4a.runtime.components.impl.android.自定义加载框类库;

import android.app.ProgressDialog;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;

public class 自定义加载框Impl extends ComponentImpl implements 自定义加载框 {
	private final ProgressDialog 进度框 = new ProgressDialog(mainActivity.getContext());

	public 自定义加载框Impl(ComponentContainer container) {
		super(container);
	}

	@Override
	public void 显示进度框2(String 内容) {
		进度框.setMessage(内容);
		进度框.show();
	}

	@Override
	public void 关闭进度框() {
		进度框.dismiss();
	}
}

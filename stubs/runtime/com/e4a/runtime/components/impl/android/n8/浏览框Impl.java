// Stand-in for the E4A runtime: a browser box on a WebView.
package com.e4a.runtime.components.impl.android.n8;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.可视组件Impl;

public class 浏览框Impl extends 可视组件Impl implements 浏览框 {
	public 浏览框Impl(ComponentContainer container) {
		super(container, new WebView(mainActivity.getContext()));
		((WebView) view).getSettings().setJavaScriptEnabled(true);
		((WebView) view).setWebViewClient(new WebViewClient());
	}

	@Override
	public void 跳转(String 网址) {
		((WebView) view).loadUrl(网址);
	}
}

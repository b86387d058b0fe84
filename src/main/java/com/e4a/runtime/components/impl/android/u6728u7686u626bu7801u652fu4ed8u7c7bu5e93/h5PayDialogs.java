package com.e4a.runtime.components.impl.android.u6728u7686u626bu7801u652fu4ed8u7c7bu5e93;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A dialog that shows the H5 pay page. Links that are not http(s) open the pay app; a page that
 * fails to load, or a pay app that can't be opened, is reported to the payReturnCall.
 */
public class h5PayDialogs extends Dialog {
	public interface payReturnCall {
		void error(String error);
	}

	private final WebView webView;
	private payReturnCall call;

	public h5PayDialogs(Context context) {
		super(context);
		webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// http and https pages stay in the WebView by returning false. Any other scheme is
				// handed to an app through ACTION_VIEW, and returning true keeps the WebView from
				// loading it.
				if (url.startsWith("http:") || url.startsWith("https:")) {
					return false;
				}
				try {
					getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (ActivityNotFoundException e) {
					call.error("无法打开支付应用");
				}
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				call.error(description);
			}
		});
		setContentView(webView);
	}

	public h5PayDialogs setUrl(String url) {
		webView.loadUrl(url);
		return this;
	}

	public void show(boolean cancelable, float dimAmount) {
		setCancelable(cancelable);
		// The dim amount runs from 0.0, no dimming, to 1.0, fully dark.
		getWindow().setDimAmount(dimAmount);
		show();
	}

	/**
	 * Set this before setUrl, since page load errors and a pay app that won't open are both
	 * reported through it.
	 */
	public void setPayReturnCall(payReturnCall call) {
		this.call = call;
	}
}

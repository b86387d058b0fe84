/*
 * Builds signed order requests for a web payment gateway and reports results back as component
 * events. 初始化 stores the merchant id, key and notify URL, and it must succeed before 发起支付 or
 * 查询支付状态; otherwise those values stay empty. 发起支付 signs the order and either opens the payment
 * page in an H5 dialog or hands the URL out through the 二维码创建完毕 event. 查询支付状态 fetches order JSON
 * on a worker thread, keeps it in the shared json field, and posts message 1. MHandler parses that
 * JSON, closes the dialog and fires 查询支付状态完毕.
 */
package com.e4a.runtime.components.impl.android.u6728u7686u626bu7801u652fu4ed8u7c7bu5e93;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.加密操作;
import com.e4a.runtime.应用操作;
import com.e4a.runtime.应用相关类;
import com.e4a.runtime.文本操作;
import com.e4a.runtime.时间操作;
import com.e4a.runtime.算术运算;
import com.e4a.runtime.系统相关类;
import com.e4a.runtime.网络操作;

public class u6728u7686u626bu7801u652fu4ed8Impl extends ComponentImpl
	    implements u6728u7686u626bu7801u652fu4ed8{

	private String pid = "";
	private String key = "";
	private String sitename = 应用相关类.取应用名称(系统相关类.取自身包名());
	private String notify_url = "";
	private String return_url = "https://pay.example/";
	private String out_trade_no = "";
	private String money = "1";

	private String json = "";
	/**
	 * Created during field initialisation with Handler's no-argument constructor, so it binds to
	 * the constructing thread's Looper; the component must be built on a thread that has one,
	 * normally the main thread.
	 */
	private MHandler mHandler = new MHandler(mainActivity.getContext());
	private h5PayDialogs h5payDialogs= new h5PayDialogs(mainActivity.getContext());
	public u6728u7686u626bu7801u652fu4ed8Impl (ComponentContainer container) {
		super(container);
		// A dialog error closes the dialog and turns the message into the 支付失败 event.
		h5payDialogs.setPayReturnCall(new h5PayDialogs.payReturnCall() {
			@Override
			public void error(String error) {
				h5payDialogs.dismiss();
				支付失败(error);
			}
		});
	}

	@Override
	public void 初始化(String account, String secret, String callback, String channel) {
		// Only this exact channel value is accepted; any other value shows a toast and leaves the
		// stored credentials unchanged.
		if("123456789".equals(channel)) {
			pid = account;
			key = secret;
			notify_url = callback;
		}else{
		    应用操作.弹出提示("初始化错误!!");
	    }
	}

	@Override
	public void 查询支付状态(String OrderID) {
		final String url = "https://pay.example/api.php?act=order&pid=" + pid + "&key=" + key + "&out_trade_no=" + OrderID;
		new Thread() {
			public void run() {
				// The response goes through the shared field rather than the message, so the
				// handler always parses whatever response was stored last.
				json = 网络操作.取网页源码2(url, "utf-8", 10000);
				mHandler.sendEmptyMessage(1);
			}
		}.start();
	}

	@Override
	public String 获取订单() {
		// The id is the current date text, then the time text, then a random number drawn with
		// bounds 100 and 999.
		return 时间操作.取现行日期文本("") + 时间操作.取现行时间文本("") + 算术运算.取随机数(100,999);
	}

	@Override
	public void 发起支付(String TradeType, String OrderID, String ProductName, String price) {
		boolean installed = false;
		this.money = price;
		// 判断对应的支付应用是否已安装
		if ("alipay".equals(TradeType) && !"".equals(应用相关类.取应用名称("com.eg.android.AlipayGphone"))) {
			installed = true;
		} else if ("wxpay".equals(TradeType) && !"".equals(应用相关类.取应用名称("com.tencent.mm"))) {
			installed = true;
		} else if ("qqpay".equals(TradeType) && !"".equals(应用相关类.取应用名称("com.tencent.mobileqq"))) {
			installed = true;
		}

		if(installed){
			// 已安装时在H5对话框中打开支付页面
			final String data = "money=" + price + "&name=" + ProductName +
					"&notify_url=" + notify_url +   "&out_trade_no=" + OrderID + "&pid=" + pid +
					"&return_url=" + return_url +  "&sitename=" + sitename +
					"&type=" + TradeType;
			// The signature is the lowercase MD5 of the query string with the key appended
			// directly after it, with no separator. The fields are already joined in ascending key
			// order.
			String sign = 文本操作.到小写(加密操作.取MD5值(((data+key).getBytes())));
			final String url = "https://pay.example/submit.php?" + data +  "&sign=" + sign +  "&sign_type=MD5";
			h5payDialogs.setUrl(url).show(true,0.3f);
		}else{
			// 未安装时通过事件返回扫码支付链接
			String data = "money=" + price + "&name=" + ProductName +
					"&notify_url=" + notify_url +   "&out_trade_no=" + OrderID + "&pid=" + pid +
					"&return_url=" + return_url +  "&sitename=" + sitename +
					"&type=" + TradeType;
			String sign = 文本操作.到小写(加密操作.取MD5值(((data+key).getBytes())));
			二维码创建完毕("https://pay.example/submit.php?" + data +  "&sign=" + sign +  "&sign_type=MD5","定制请联系QQ:123456789",TradeType);
		}
	}

	@Override
	public void 二维码创建完毕(String qrImageUrl, String backCode, String tradeType) {
		EventDispatcher.dispatchEvent(this, "二维码创建完毕" , qrImageUrl,backCode,tradeType);
	}

	@Override
	public void 查询支付状态完毕(String code, String status, String msg) {
		EventDispatcher.dispatchEvent(this, "查询支付状态完毕" , code, status, msg);
	}

	@Override
	public void 支付失败(String err) {
		EventDispatcher.dispatchEvent(this, "支付失败" , err);
	}

	private class MHandler extends Handler {
		private Context context;
		public MHandler(Context context) {
			this.context = context;
		}

	    @Override
    	public void handleMessage(Message msg) {
		   super.handleMessage(msg);
		   switch (msg.what) {
			   case 1: {
				// The JSON fields code, msg and status map to the event's code, msg and status
				// arguments in that order.
				String code =网络操作.JSON解析(json,"","code",1);
				String data =网络操作.JSON解析(json,"","msg",1);
				String status =网络操作.JSON解析(json,"","status",1);

				h5payDialogs.dismiss();
				查询支付状态完毕(code,status,data);

			}
		}
		   
       }

   }
}

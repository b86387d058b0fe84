package com.e4a.runtime.components.impl.android.u6728u7686u626bu7801u652fu4ed8u7c7bu5e93;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u52a0u5bc6u64cdu4f5c;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u5e94u7528u76f8u5173u7c7b;
import com.e4a.runtime.u6587u672cu64cdu4f5c;
import com.e4a.runtime.u65f6u95f4u64cdu4f5c;
import com.e4a.runtime.u7b97u672fu8fd0u7b97;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.e4a.runtime.u7f51u7edcu64cdu4f5c;

public class u6728u7686u626bu7801u652fu4ed8Impl extends ComponentImpl
	    implements u6728u7686u626bu7801u652fu4ed8{

	private String pid = "";
	private String key = "";
	private String sitename = u5e94u7528u76f8u5173u7c7b.取应用名称(u7cfbu7edfu76f8u5173u7c7b.取自身包名());
	private String notify_url = "";
	private String return_url = "https://pay.example/";
	private String out_trade_no = "";
	private String money = "1";

	private String json = "";
	private MHandler mHandler = new MHandler(mainActivity.getContext());
	private h5PayDialogs h5payDialogs= new h5PayDialogs(mainActivity.getContext());
	public u6728u7686u626bu7801u652fu4ed8Impl (ComponentContainer container) {
		super(container);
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
		if("123456789".equals(channel)) {
			pid = account;
			key = secret;
			notify_url = callback;
		}else{
		    u5e94u7528u64cdu4f5c.弹出提示("初始化错误!!");
	    }
	}

	@Override
	public void 查询支付状态(String OrderID) {
		final String url = "https://pay.example/api.php?act=order&pid=" + pid + "&key=" + key + "&out_trade_no=" + OrderID;
		new Thread() {
			public void run() {
				json = u7f51u7edcu64cdu4f5c.取网页源码2(url, "utf-8", 10000);
				mHandler.sendEmptyMessage(1);
			}
		}.start();
	}

	@Override
	public String 获取订单() {
		return u65f6u95f4u64cdu4f5c.取现行日期文本("") + u65f6u95f4u64cdu4f5c.取现行时间文本("") + u7b97u672fu8fd0u7b97.取随机数(100,999);
	}

	@Override
	public void 发起支付(String TradeType, String OrderID, String ProductName, String price) {
		boolean installed = false;
		this.money = price;
		// 判断对应的支付应用是否已安装
		if ("alipay".equals(TradeType) && !"".equals(u5e94u7528u76f8u5173u7c7b.取应用名称("com.eg.android.AlipayGphone"))) {
			installed = true;
		} else if ("wxpay".equals(TradeType) && !"".equals(u5e94u7528u76f8u5173u7c7b.取应用名称("com.tencent.mm"))) {
			installed = true;
		} else if ("qqpay".equals(TradeType) && !"".equals(u5e94u7528u76f8u5173u7c7b.取应用名称("com.tencent.mobileqq"))) {
			installed = true;
		}

		if(installed){
			// 已安装时在H5对话框中打开支付页面
			final String data = "money=" + price + "&name=" + ProductName +
					"&notify_url=" + notify_url +   "&out_trade_no=" + OrderID + "&pid=" + pid +
					"&return_url=" + return_url +  "&sitename=" + sitename +
					"&type=" + TradeType;
			String sign = u6587u672cu64cdu4f5c.到小写(u52a0u5bc6u64cdu4f5c.取MD5值(((data+key).getBytes())));
			final String url = "https://pay.example/submit.php?" + data +  "&sign=" + sign +  "&sign_type=MD5";
			h5payDialogs.setUrl(url).show(true,0.3f);
		}else{
			// 未安装时通过事件返回扫码支付链接
			String data = "money=" + price + "&name=" + ProductName +
					"&notify_url=" + notify_url +   "&out_trade_no=" + OrderID + "&pid=" + pid +
					"&return_url=" + return_url +  "&sitename=" + sitename +
					"&type=" + TradeType;
			String sign = u6587u672cu64cdu4f5c.到小写(u52a0u5bc6u64cdu4f5c.取MD5值(((data+key).getBytes())));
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
				String code =u7f51u7edcu64cdu4f5c.JSON解析(json,"","code",1);
				String data =u7f51u7edcu64cdu4f5c.JSON解析(json,"","msg",1);
				String status =u7f51u7edcu64cdu4f5c.JSON解析(json,"","status",1);

				h5payDialogs.dismiss();
				查询支付状态完毕(code,status,data);

			}
		}
		   
       }

   }
}

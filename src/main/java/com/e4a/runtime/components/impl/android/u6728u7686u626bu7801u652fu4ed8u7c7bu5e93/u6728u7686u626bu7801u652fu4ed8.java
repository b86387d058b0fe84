package com.e4a.runtime.components.impl.android.u6728u7686u626bu7801u652fu4ed8u7c7bu5e93;

import com.e4a.runtime.components.Component;

/**
 * The scan-to-pay component: a QR link or an H5 pay page for an order, and its status.
 */
public interface u6728u7686u626bu7801u652fu4ed8 extends Component {
	void 初始化(String account, String secret, String callback, String channel);

	void 查询支付状态(String OrderID);

	String 获取订单();

	/**
	 * All four values, the price included, are passed as text.
	 */
	void 发起支付(String TradeType, String OrderID, String ProductName, String price);

	void 二维码创建完毕(String qrImageUrl, String backCode, String tradeType);

	void 查询支付状态完毕(String code, String status, String msg);

	void 支付失败(String err);
}

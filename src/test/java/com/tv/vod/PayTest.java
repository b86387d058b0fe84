/*
 * Tests the 支付 component held by 支付窗口, whose events are recorded in 支付窗口.事件 as strings joined by "
 * | ". They cover the channel check in 初始化, the format of order numbers, and the signed link that
 * Servers checks. Without the pay app, 发起支付 fires 二维码创建完毕 and the status query follows; with the
 * app installed, an h5PayDialogs page opens, and page errors or pay apps that fail to open are
 * reported as 支付失败.
 */
package com.tv.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import com.e4a.runtime.components.impl.android.u6728u7686u626bu7801u652fu4ed8u7c7bu5e93.h5PayDialogs;
import com.e4a.runtime.网络操作;
import java.lang.reflect.Field;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.Servers;

public class PayTest extends AppTest {
	/**
	 * The query parameters are in alphabetical order of their names, with sign and sign_type last;
	 * signless swaps the real sign for <md5> so the link can be compared.
	 */
	private static final String LINK = "https://pay.example/submit.php?money=9.9&name=VIP&notify_url=http://notify.example/&out_trade_no=%s"
			+ "&pid=1001&return_url=https://pay.example/&sitename=影视点播&type=%s&sign=<md5>&sign_type=MD5";
	private 支付窗口 window;

	@Before
	public void holdThePayComponent() {
		window = new 支付窗口();
	}

	/** Tests begin behind 初始化's channel check: they set the merchant as a passed check would. */
	private void merchant(String key) throws Exception {
		// The private pid, key and notify_url fields are set by reflection, since the tests skip
		// 初始化.
		for (String[] value : new String[][] {{"pid", Servers.PID}, {"key", key}, {"notify_url", "http://notify.example/"}}) {
			Field field = window.支付.getClass().getDeclaredField(value[0]);
			field.setAccessible(true);
			field.set(window.支付, value[1]);
		}
	}

	private static String signless(String link) {
		// Only a 32-character lowercase hex sign is replaced, which is the length of an MD5 digest
		// in hex.
		return link.replaceFirst("&sign=[0-9a-f]{32}&", "&sign=<md5>&");
	}

	private String last() {
		return window.事件.get(window.事件.size() - 1);
	}

	private String query(String order) throws Exception {
		// The size is taken before the query starts, so the await waits for this query's own event
		// and not an earlier one.
		int events = window.事件.size();
		window.支付.查询支付状态(order);
		await(() -> window.事件.size() > events);
		return last();
	}

	@Test
	public void initWithAnotherChannelIsRefused() throws Exception {
		// Channel "1" is refused: the toast appears and pid stays the empty string.
		window.支付.初始化(Servers.PID, Servers.KEY, "http://notify.example/", "1");
		assertEquals("初始化错误!!", ShadowToast.getTextOfLatestToast());
		Field pid = window.支付.getClass().getDeclaredField("pid");
		pid.setAccessible(true);
		assertEquals("", pid.get(window.支付));
	}

	@Test
	public void orderNumberIsTheTimeAndThreeRandomDigits() {
		String before = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		String order = window.支付.获取订单();
		String after = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		// The order number is fourteen time digits followed by a three-digit number from 100 to
		// 999; the prefix must fall between the times read just before and just after the call.
		assertTrue(order, order.matches("\\d{14}[1-9]\\d\\d"));
		assertTrue(order.substring(0, 14).compareTo(before) >= 0 && order.substring(0, 14).compareTo(after) <= 0);
	}

	@Test
	public void withoutThePayAppTheSignedQrLinkIsFiredAndTheServerStatusIsQueried() throws Exception {
		merchant(Servers.KEY);
		window.支付.发起支付("wxpay", "Q1", "VIP", "9.9");
		// The event splits into its name, the link, a fixed code text and the trade type.
		String[] event = last().split(" \\| ");
		assertEquals(String.format(LINK, "Q1", "wxpay"), signless(event[1]));
		assertEquals("二维码创建完毕 定制请联系QQ:123456789 wxpay", event[0] + " " + event[2] + " " + event[3]);
		String link = new URI(event[1]).toASCIIString();
		// A link whose sign starts with four changed characters gets an empty page, while the
		// correctly signed link returns a page naming the order.
		assertEquals("", 网络操作.取网页源码2(link.replaceAll("sign=[0-9a-f]{4}", "sign=0000"), "utf-8", 5000));
		assertTrue(网络操作.取网页源码2(link, "utf-8", 5000).contains("Q1"));

		// Results are code | status | message: an unpaid order gives status 0, and after markPaid
		// it gives 1; an unknown order or a wrong key gives code -1 with an empty status.
		assertEquals("查询支付状态完毕 | 1 | 0 | 查询订单号成功！", query("Q1"));
		Servers.markPaid("Q1");
		assertEquals("查询支付状态完毕 | 1 | 1 | 查询订单号成功！", query("Q1"));
		assertEquals("查询支付状态完毕 | -1 |  | 订单号不存在", query("Q2"));
		merchant("wrong");
		assertEquals("查询支付状态完毕 | -1 |  | 商户ID或密钥错误", query("Q1"));
	}

	@Test
	public void withThePayAppTheH5PageShowsUntilItFailsOrTheStatusIsQueried() throws Exception {
		merchant(Servers.KEY);
		PackageInfo alipay = new PackageInfo();
		alipay.packageName = "com.eg.android.AlipayGphone";
		// With this package installed, 发起支付 opens the H5 page instead of sending the QR link.
		shadowOf(activity.getPackageManager()).installPackage(alipay);
		window.支付.发起支付("alipay", "H1", "VIP", "9.9");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof h5PayDialogs && dialog.isShowing());
		// setContentView puts the WebView as the only child of the dialog's content frame.
		WebView page = (WebView) ((FrameLayout) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(String.format(LINK, "H1", "alipay"), signless(shadowOf(page).getLastLoadedUrl()));
		shadowOf(page).getWebViewClient().onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", "https://pay.example/");
		assertFalse(dialog.isShowing());
		assertEquals("支付失败 | net::ERR_NAME_NOT_RESOLVED", last());

		WebViewClient client = shadowOf(page).getWebViewClient();
		// http and https links stay in the page (false); any other scheme is started as an
		// ACTION_VIEW intent (true).
		assertFalse(client.shouldOverrideUrlLoading(page, "https://pay.example/next"));
		assertTrue(client.shouldOverrideUrlLoading(page, "alipays://platformapi/startapp"));
		assertEquals("alipays://platformapi/startapp", shadowOf(activity).getNextStartedActivity().getDataString());
		// From here on, starting an activity with no matching handler throws
		// ActivityNotFoundException, which h5PayDialogs turns into 无法打开支付应用.
		shadowOf(activity.getApplication()).checkActivities(true);
		client.shouldOverrideUrlLoading(page, "weixin://wap/pay");
		assertEquals("支付失败 | 无法打开支付应用", last());

		// The same dialog object opens again, and a status query closes it.
		window.支付.发起支付("alipay", "H2", "VIP", "9.9");
		assertTrue(dialog.isShowing());
		query("H2");
		assertFalse(dialog.isShowing());
	}
}

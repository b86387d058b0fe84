/*
 * A window that builds the pay component, registers three of its events under the field name 支付,
 * and routes each one through 记下, which appends the event name and its arguments to 事件 and prints
 * that entry.
 */
package com.tv.vod;

import com.e4a.runtime.components.impl.android.u6728u7686u626bu7801u652fu4ed8u7c7bu5e93.u6728u7686u626bu7801u652fu4ed8;
import com.e4a.runtime.components.impl.android.u6728u7686u626bu7801u652fu4ed8u7c7bu5e93.u6728u7686u626bu7801u652fu4ed8Impl;
import com.e4a.runtime.components.impl.android.窗口Impl;
import com.e4a.runtime.events.EventDispatcher;
import java.util.ArrayList;
import java.util.List;

/** The README's example: a window that holds the pay component and prints what its events carry. */
public class 支付窗口 extends 窗口Impl {
	public u6728u7686u626bu7801u652fu4ed8 支付;
	public final List<String> 事件 = new ArrayList<>();

	public 支付窗口() {
		支付 = new u6728u7686u626bu7801u652fu4ed8Impl(this);
		EventDispatcher.registerEvent(this, "支付", "二维码创建完毕");
		EventDispatcher.registerEvent(this, "支付", "查询支付状态完毕");
		EventDispatcher.registerEvent(this, "支付", "支付失败");
	}

	public void 支付$二维码创建完毕(String 链接, String 回执, String 类型) {
		记下("二维码创建完毕", 链接, 回执, 类型);
	}

	public void 支付$查询支付状态完毕(String 代码, String 状态, String 消息) {
		记下("查询支付状态完毕", 代码, 状态, 消息);
	}

	public void 支付$支付失败(String 错误) {
		记下("支付失败", 错误);
	}

	/**
	 * Joins the parts with " | ", so 支付$支付失败("E") stores and prints "支付失败 | E"; entries keep the
	 * order the events arrived in.
	 */
	private void 记下(String... 内容) {
		事件.add(String.join(" | ", 内容));
		System.out.println(事件.get(事件.size() - 1));
	}
}

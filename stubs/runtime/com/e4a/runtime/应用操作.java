// Stand-in for the E4A runtime: toasts, and the saved windows of the program.
package com.e4a.runtime;

import android.widget.Toast;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.components.impl.android.窗口Impl;
import com.e4a.runtime.events.EventDispatcher;

public class 应用操作 {
	public static void 弹出提示(String 内容) {
		Toast.makeText(mainActivity.getContext(), 内容, Toast.LENGTH_SHORT).show();
	}

	public static void 保存窗口(String 名称, 窗口 窗口) {
		活动().窗口表.put(名称, 窗口);
	}

	public static 窗口 读取窗口(String 名称) {
		return 活动().窗口表.get(名称);
	}

	public static void 切换窗口(窗口 窗口) {
		mainActivity 活动 = 活动();
		活动.当前窗口 = 窗口;
		活动.setContentView(窗口.$layout());
		活动.setTitle(((窗口Impl) 窗口).标题);
		EventDispatcher.dispatchEvent(窗口, "切换完毕");
	}

	private static mainActivity 活动() {
		return (mainActivity) mainActivity.getContext();
	}
}

// Stand-in for the E4A runtime: screen size, pauses and the package name.
package com.e4a.runtime;

import android.os.SystemClock;
import com.e4a.runtime.android.mainActivity;

public class 系统相关类 {
	public static int 取屏幕宽度() {
		return mainActivity.getContext().getResources().getDisplayMetrics().widthPixels;
	}

	/** The display metrics leave the navigation bar out. */
	public static int 取屏幕高度_不含导航栏() {
		return mainActivity.getContext().getResources().getDisplayMetrics().heightPixels;
	}

	public static void 延时(int 毫秒) {
		SystemClock.sleep(毫秒);
	}

	public static String 取自身包名() {
		return mainActivity.getContext().getPackageName();
	}
}

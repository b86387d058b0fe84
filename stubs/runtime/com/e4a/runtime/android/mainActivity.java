// Stand-in for the E4A runtime: the launcher activity. It shows the start window that the
// manifest names (meta-data startForm) and hands every key to the current window's 按下某键.
package com.e4a.runtime.android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.应用操作;
import java.util.HashMap;
import java.util.Map;

public class mainActivity extends Activity {
	private static mainActivity 实例;
	public final Map<String, 窗口> 窗口表 = new HashMap<>();
	public 窗口 当前窗口;

	public static Context getContext() {
		return 实例;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		实例 = this;
		EventDispatcher.clear();
		try {
			String 类名 = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA)
					.metaData.getString("startForm");
			窗口 启动窗口 = (窗口) Class.forName(类名).getConstructor().newInstance();
			应用操作.保存窗口(类名.substring(类名.lastIndexOf('.') + 1), 启动窗口);
			应用操作.切换窗口(启动窗口);
		} catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Back does nothing by itself: the windows handle it. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		BooleanReferenceParameter 屏蔽 = new BooleanReferenceParameter(false);
		EventDispatcher.dispatchEvent(当前窗口, "按下某键", keyCode, 屏蔽);
		return 屏蔽.get() || keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
}

package com.tv.vod;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.可视组件Impl;
import com.e4a.runtime.应用操作;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.Servers;

/** Starts the program as the launcher does, with the server stand-ins running. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected mainActivity activity;

	/**
	 * The servers start before the activity because the start window asks for its list page as
	 * soon as it is created. 来源 "默认" makes history use lishimoren.
	 */
	@Before
	public void startProgram() throws Exception {
		Servers.start();
		公用模块.来源 = "默认";
		activity = Robolectric.buildActivity(mainActivity.class).setup().get();
	}

	/** Runs the main looper, where the background fetches end, until the condition holds. */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		// This waits at most 500 rounds of 20 ms, about ten seconds. The final assert turns a
		// timeout into a failure instead of a hang.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}

	protected static View view(Object component) {
		return ((可视组件Impl) component).view;
	}

	protected static GridView grid(Object component) {
		return (GridView) view(component);
	}

	protected static Object window(String name) {
		return 应用操作.读取窗口(name);
	}

	protected 窗口_影视 home() throws InterruptedException {
		窗口_影视 home = (窗口_影视) window("窗口_影视");
		// The served list page has five shows, so a count of 5 means the grid is fully filled.
		await(() -> grid(home.图片列表框_影视).getCount() == 5);
		return home;
	}

	/** Clicks an item of a grid as the remote's OK key does. */
	protected static void click(Object list, int index) {
		// No item view is passed; the position doubles as the item id.
		grid(list).performItemClick(null, index, index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void click(Object component) {
		view(component).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void pressBack() {
		// The key goes through the activity so that it reaches the current window's 按下某键.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens a show of the start window and waits until its page is shown. */
	protected 窗口_剧集 open(int show) throws InterruptedException {
		click(home().图片列表框_影视, show);
		窗口_剧集 episodes = (窗口_剧集) window("窗口_剧集");
		await(() -> grid(episodes.图片列表框_剧集).getCount() > 0);
		return episodes;
	}
}

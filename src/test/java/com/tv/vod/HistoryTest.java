/*
 * Drives history through the whole app: playing an episode writes the show into the history table
 * of the current 来源, and going back from the player keeps the episodes page without fetching it
 * again. The tests also cover the cap on table size, the history list's order and source, resuming
 * a show, and clearing a table after a confirming 信息框2. Helpers read and write data.db directly at
 * the path the start window set, and count the /show.asp requests that Servers recorded.
 */
package com.tv.vod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.Servers;

public class HistoryTest extends AppTest {
	/**
	 * %d is the movNo of the episode, for example 8 for the second episode of the first show.
	 */
	private static final String PLAY = "http://vod.example/PlayMov.asp?ClassId=12&video=2&exe=0&down=0&movNo=%d&vgver=undefined";

	@Test
	public void playingRecordsTheShowAndBackReturnsWithoutReloading() throws Exception {
		窗口_剧集 show = open(0);
		click(show.图片列表框_剧集, 1);
		窗口_播放框 player = (窗口_播放框) window("窗口_播放框");
		assertSame(player, activity.当前窗口);
		// 当前点击索引 is 2 after clicking item 1, while the history row stores that same episode as 1,
		// so the two counts are one apart.
		assertEquals(List.of(String.format(PLAY, 8), "山海之间-第2集", "山海之间", 2),
				List.of(公用模块.播放地址, 公用模块.播放标题, 公用模块.影片名, 公用模块.当前点击索引));
		assertArrayEquals(new String[] {"第1集", "第2集", "第3集"}, 公用模块.标题数组);
		assertEquals(String.format(PLAY, 9), 公用模块.地址数组[2]);
		assertEquals("山海之间-第2集", player.标签_标题.标题());
		assertEquals(String.format(PLAY, 8), shadowOf((WebView) view(player.浏览框_播放)).getLastLoadedUrl());
		assertEquals(List.of("山海之间|http://vod.example/pic/1.jpg|1|http://vod.example/show.asp?id=1|电视剧"), rows("lishimoren"));

		// The number of /show.asp requests is read before going back; the sleep gives any
		// background refetch time to be recorded before the count is checked.
		int pages = pages();
		pressBack();
		assertSame(show, activity.当前窗口);
		Thread.sleep(200);
		assertEquals(pages, pages());
		assertEquals(1, grid(show.图片列表框_剧集).getSelectedItemPosition());
		click(show.图片列表框_剧集, 2);
		// Playing another episode of the same show replaces its row: there is still one row, now
		// with episode 2.
		assertEquals(List.of("山海之间|http://vod.example/pic/1.jpg|2|http://vod.example/show.asp?id=1|电视剧"), rows("lishimoren"));
	}

	@Test
	public void beyond51RowsANewTitleReplacesTheFirst() throws Exception {
		窗口_剧集 show = open(0);
		// With 52 rows plus the new show the table would reach 53. The test expects 52, with 片0
		// dropped from the front and the new show at the end, so rows.get(0) starts with 片1.
		for (int i = 0; i < 52; i++) {
			sql("INSERT INTO lishimoren VALUES(?,'','0','','')", "片" + i);
		}
		click(show.图片列表框_剧集, 0);
		List<String> rows = rows("lishimoren");
		assertEquals(52, rows.size());
		assertTrue(rows.get(0).startsWith("片1|"));
		assertTrue(rows.get(51).startsWith("山海之间|"));
	}

	@Test
	public void historyListsEachTitleOnceNewestFirstFromTheChosenSource() throws Exception {
		click(home().图片框_历史);
		窗口_历史 history = (窗口_历史) window("窗口_历史");
		assertSame(history, activity.当前窗口);
		assertEquals(0, grid(history.图片列表框_影视).getCount());
		pressBack();
		// Three plays cover two shows, and show 1 is played last with episode index 1, which the
		// list shows as 至2集.
		play(0, 1);
		play(1, 0);
		play(1, 1);
		// History is opened twice so the test also checks that reopening it lists each show once
		// rather than adding it again.
		click(home().图片框_历史);
		pressBack();
		click(home().图片框_历史);
		assertEquals(2, grid(history.图片列表框_影视).getCount());
		// Each list item's adapter entry is cover, title, subtitle (name-category) and mark, the
		// show's address.
		assertArrayEquals(new String[] {"http://vod.example/pic/2.jpg", "播放 至2集", "Bob's 旅行记-动漫", "http://vod.example/show.asp?id=2"},
				(String[]) grid(history.图片列表框_影视).getAdapter().getItem(0));
		assertEquals("播放 至2集", history.图片列表框_影视.取项目标题(1));
		assertEquals("山海之间-电视剧", history.图片列表框_影视.取项目副标题(1));

		sql("INSERT INTO lishibeiyong VALUES(?,'','4','x','电影')", "备用片");
		// Changing 来源 to 备用 makes the history list read lishibeiyong instead of lishimoren.
		公用模块.来源 = "备用";
		pressBack();
		click(home().图片框_历史);
		assertEquals(1, grid(history.图片列表框_影视).getCount());
		assertEquals("备用片-电影", history.图片列表框_影视.取项目副标题(0));
	}

	@Test
	public void resumingFromHistoryReopensTheShowAndBackLeadsHome() throws Exception {
		play(0, 2);
		click(home().图片框_历史);
		窗口_历史 history = (窗口_历史) window("窗口_历史");
		click(history.图片列表框_影视, 0);
		窗口_剧集 show = (窗口_剧集) window("窗口_剧集");
		assertSame(show, activity.当前窗口);
		// Episode index 2 was stored, and resuming sets 历史 to "3", one-based, as the toast shows.
		assertEquals(List.of("http://vod.example/show.asp?id=1", "3", "历史"), List.of(公用模块.视频地址, 公用模块.历史, 公用模块.切换类型));
		assertEquals("上次播放至 第3集,请手动选择该剧集播放呦~", ShadowToast.getTextOfLatestToast());
		await(() -> grid(show.图片列表框_剧集).getCount() == 3);
		// The 历史 switch type sends back from the episodes window to history rather than home.
		pressBack();
		assertSame(history, activity.当前窗口);
		click(history.图片框_返回);
		assertSame(home(), activity.当前窗口);
		click(history.标签_标题);
		assertSame(home(), activity.当前窗口);
		click(home().图片框_历史);
		pressBack();
		assertSame(home(), activity.当前窗口);
	}

	@Test
	public void clearingAsksAndRecreatesTheTableOfTheChosenSource() throws Exception {
		play(0, 0);
		sql("INSERT INTO lishibeiyong VALUES(?,'','0','x','电影')", "备用片");
		click(home().图片框_历史);
		窗口_历史 history = (窗口_历史) window("窗口_历史");
		View delete = view(history.图片框_删除), back = view(history.图片框_返回);
		delete.requestFocus();
		// Focus gives the delete box the highlight colour; once it loses focus its colour goes
		// back to 0.
		assertEquals(-681952, ((ColorDrawable) delete.getBackground()).getColor());
		// The answer thread has to start before the click, because 信息框2 waits for a reply while it
		// is showing.
		answer(DialogInterface.BUTTON_NEGATIVE);
		click(history.图片框_删除);
		assertEquals(1, grid(history.图片列表框_影视).getCount());
		assertEquals(1, rows("lishimoren").size());
		assertTrue(back.hasFocus());
		assertEquals(0, ((ColorDrawable) delete.getBackground()).getColor());
		assertEquals(-681952, ((ColorDrawable) back.getBackground()).getColor());

		// Confirming clears only the table of the current 来源; the lishibeiyong row stays.
		answer(DialogInterface.BUTTON_POSITIVE);
		click(history.图片框_删除);
		assertEquals(0, grid(history.图片列表框_影视).getCount());
		assertEquals(List.of(), rows("lishimoren"));
		assertEquals(1, rows("lishibeiyong").size());

		公用模块.来源 = "备用";
		pressBack();
		click(home().图片框_历史);
		answer(DialogInterface.BUTTON_POSITIVE);
		click(history.图片框_删除);
		assertEquals(0, grid(history.图片列表框_影视).getCount());
		assertEquals(List.of(), rows("lishibeiyong"));
	}

	/** Opens a show from the start window, plays an episode, and goes back home. */
	private void play(int show, int episode) throws Exception {
		// The first back leaves the player and the second leaves the episodes window for the start
		// window.
		click(open(show).图片列表框_剧集, episode);
		pressBack();
		pressBack();
	}

	/** Presses a button of the next 信息框2 from another thread, as a user would while it waits. */
	private static void answer(int button) {
		// The earlier dialog is remembered so the thread waits for a new one that is showing,
		// checking every 10 ms; the click is posted to the button's own thread rather than made
		// from this thread.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		new Thread(() -> {
			AlertDialog dialog;
			while ((dialog = ShadowAlertDialog.getLatestAlertDialog()) == before || !dialog.isShowing()) {
				LockSupport.parkNanos(10_000_000);
			}
			Button pressed = dialog.getButton(button);
			pressed.post(pressed::performClick);
		}).start();
	}

	private static int pages() {
		return (int) Servers.requests.stream().filter(path -> path.startsWith("/show.asp")).count();
	}

	private static SQLiteDatabase database() {
		return SQLiteDatabase.openOrCreateDatabase(公用模块.目录_存档 + "/data.db", null);
	}

	private static void sql(String statement, String value) {
		try (SQLiteDatabase db = database()) {
			db.execSQL(statement, new Object[] {value});
		}
	}

	private static List<String> rows(String table) {
		List<String> rows = new ArrayList<>();
		// SELECT * returns the five columns in table order, joined with | so they can be compared
		// as one string.
		try (SQLiteDatabase db = database(); Cursor c = db.rawQuery("SELECT * FROM " + table, null)) {
			while (c.moveToNext()) {
				rows.add(String.join("|", c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
			}
		}
		return rows;
	}
}

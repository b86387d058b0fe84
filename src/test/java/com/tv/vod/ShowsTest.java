/*
 * Follows the path from a show on the start window into 窗口_剧集: the loading dialog, the show's
 * title, introduction, episodes and cover, and a second show replacing the first in the same
 * window. Pages with no content, no episodes or only some usable episodes each give their own
 * toast and focus. Back goes wherever 公用模块.切换类型 says, and the clock label ticks only while the
 * window is shown.
 */
package com.tv.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import com.e4a.runtime.应用操作;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ShowsTest extends AppTest {
	@Test
	public void aClickedShowIsLoadedWithItsEpisodesAndASecondShowReplacesIt() throws Exception {
		// The click is made without idling the looper, so the loading dialog can still be seen
		// showing before the fetch ends.
		grid(home().图片列表框_影视).performItemClick(null, 0, 0);
		窗口_剧集 show = (窗口_剧集) window("窗口_剧集");
		assertSame(show, activity.当前窗口);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(List.of("http://vod.example/show.asp?id=1", "电视剧", "影视"), List.of(公用模块.视频地址, 公用模块.视频分类, 公用模块.切换类型));
		await(() -> grid(show.图片列表框_剧集).getCount() == 3);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("山海之间", show.标签_标题.标题());
		assertEquals("主演：王一李二\n\n年代：2021、影片时长：45分钟、添加时间：2026-01-02\n简介：两个村庄二十年的变迁。", show.标签_简介.标题());
		assertEquals("第2集", show.图片列表框_剧集.取项目标题(1));
		assertEquals("http://vod.example/PlayMov.asp?ClassId=12&video=2&exe=0&down=0&movNo=8&vgver=undefined", show.图片列表框_剧集.取项目标记(1));
		assertTrue(view(show.图片列表框_剧集).hasFocus());
		assertEquals(0, grid(show.图片列表框_剧集).getSelectedItemPosition());
		ImageView cover = (ImageView) view(show.图片框_封面);
		assertEquals("http://vod.example/pic/1.jpg", cover.getTag());
		// The cover loads in the background; a bitmap 60 pixels wide shows it has arrived.
		await(() -> ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() == 60);

		pressBack();
		// The same 窗口_剧集 instance is reused, so the title, episodes and cover tag of the second
		// show replace those of the first.
		click(home().图片列表框_影视, 1);
		await(() -> show.标签_标题.标题().equals("Bob's 旅行记"));
		assertEquals(3, grid(show.图片列表框_剧集).getCount());
		assertEquals("http://vod.example/PlayMov.asp?ClassId=15&video=2&exe=0&down=0&movNo=31&vgver=undefined", show.图片列表框_剧集.取项目标记(0));
		assertEquals("http://vod.example/pic/2.jpg", cover.getTag());
	}

	@Test
	public void pagesWithoutContentOrUsableEpisodesToast() throws Exception {
		// Show 4's page is blank: after the toast, focus moves to the back box, which takes the
		// highlight colour.
		click(home().图片列表框_影视, 4);
		窗口_剧集 show = (窗口_剧集) window("窗口_剧集");
		await(() -> "获取数据失败！".equals(ShadowToast.getTextOfLatestToast()));
		View back = view(show.图片框_返回);
		assertTrue(back.hasFocus());
		assertEquals(0xFFF59820, ((ColorDrawable) back.getBackground()).getColor());

		pressBack();
		// Show 2 has a title but no episodes, so the title is set, an episode toast appears and
		// the list stays empty.
		click(home().图片列表框_影视, 2);
		await(() -> show.标签_标题.标题().equals("暂无片源"));
		assertEquals("获取剧集失败!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, grid(show.图片列表框_剧集).getCount());

		pressBack();
		int toasts = ShadowToast.shownToastCount();
		// Show 3 has three episode slots of which two are usable: exactly one toast appears, and
		// the arrays keep length 3 with a null third slot.
		click(home().图片列表框_影视, 3);
		await(() -> show.标签_标题.标题().equals("残缺剧集"));
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals(2, grid(show.图片列表框_剧集).getCount());
		assertEquals("http://vod.example/PlayMov.asp?ClassId=18&video=2&exe=0&down=0&movNo=43&vgver=undefined", show.图片列表框_剧集.取项目标记(1));
		assertEquals(List.of("第1期", "第3期"), List.of(show.播放标题数组[0], show.播放标题数组[1]));
		assertEquals(show.图片列表框_剧集.取项目标记(1), show.播放地址数组[1]);
		assertNull(show.播放标题数组[2]);
		assertNull(show.播放地址数组[2]);
		assertTrue(view(show.图片列表框_剧集).hasFocus());
		assertEquals(0, ((ColorDrawable) back.getBackground()).getColor());
	}

	@Test
	public void backFollowsTheSwitchType() throws Exception {
		窗口_剧集 show = open(0);
		// Each case is a switch type, the component to click or null for the back key, and the
		// window back should reach.
		Object[][] cases = {{"影视", show.图片框_返回, "窗口_影视"}, {"影视返回分支", show.标签_返回, "窗口_影视"},
				{"历史", null, "窗口_历史"}, {"播放返回", null, "窗口_剧集"}};
		for (Object[] c : cases) {
			应用操作.切换窗口(show);
			公用模块.切换类型 = (String) c[0];
			if (c[1] == null) {
				pressBack();
			} else {
				click(c[1]);
			}
			assertSame(c[0] + "", window((String) c[2]), activity.当前窗口);
		}
	}

	@Test
	public void theClockTicksOnlyWhileTheWindowIsShown() throws Exception {
		窗口_剧集 show = open(0);
		String time = show.标签_时间.标题();
		assertTrue(time.matches("时间：\\d\\d:\\d\\d:\\d\\d"));
		// Each tick waits 1.1 s of real time and advances the main looper by one second; the label
		// changes while the window is shown, stays the same after leaving, and ticks again on
		// return.
		assertNotEquals(time, tick(show));
		pressBack();
		assertEquals(show.标签_时间.标题(), tick(show));
		click(home().图片列表框_影视, 0);
		assertNotEquals(show.标签_时间.标题(), tick(show));
	}

	private static String tick(窗口_剧集 show) throws InterruptedException {
		Thread.sleep(1100);
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		return show.标签_时间.标题();
	}
}

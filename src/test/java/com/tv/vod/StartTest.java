/*
 * Checks that the start window is current and lists the site's five shows in page order as title
 * and category, printing the title and each show.
 */
package com.tv.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Also the README's start: prints what the start window shows. */
public class StartTest extends AppTest {
	@Test
	public void startWindowListsTheSiteShows() throws Exception {
		窗口_影视 home = home();
		assertSame(home, activity.当前窗口);
		System.out.println(home.标签_标题.标题());
		List<String> shows = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			shows.add(home.图片列表框_影视.取项目标题(i) + " / " + home.图片列表框_影视.取项目副标题(i));
			System.out.println("  " + shows.get(i));
		}
		assertEquals(List.of("山海之间 / 电视剧", "Bob's 旅行记 / 动漫", "暂无片源 / 电影", "残缺剧集 / 综艺", "空白页面 / 纪录片"), shows);
	}
}

package com.tv.vod;

/**
 * 公用模块: the values that the windows hand to each other.
 */
public class 公用模块 {
	/**
	 * Site root. 窗口_剧集 prepends it to relative cover paths and to every episode play address it
	 * builds.
	 */
	public static String vodweb = "http://vod.example";
	/** The app's files folder, where data.db lives; 窗口_影视 sets it on creation. */
	public static String 目录_存档 = "";
	public static String 来源 = "默认";
	public static String 切换类型 = "";
	public static String 视频地址 = "";
	public static String 视频分类 = "";
	public static String 历史 = "";
	public static boolean 播放返回 = false;
	/**
	 * Stored one-based by 窗口_剧集, and reset to 0 when it starts a fresh load.
	 */
	public static int 当前点击索引 = 0;
	public static String 播放地址 = "";
	public static String 播放标题 = "";
	public static String 影片名 = "";
	public static String[] 地址数组;
	public static String[] 标题数组;

	public static String[] 数组_清空() {
		return new String[0];
	}
}

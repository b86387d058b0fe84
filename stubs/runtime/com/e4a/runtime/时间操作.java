// Stand-in for the E4A runtime: the current date and time as text.
package com.e4a.runtime;

import java.util.Date;

public class 时间操作 {
	public static String 取现行时间文本(String 分隔符) {
		return String.format("%1$tH%2$s%1$tM%2$s%1$tS", new Date(), 分隔符);
	}

	public static String 取现行日期文本(String 分隔符) {
		return String.format("%1$tY%2$s%1$tm%2$s%1$td", new Date(), 分隔符);
	}
}

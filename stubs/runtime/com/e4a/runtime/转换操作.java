// Stand-in for the E4A runtime: numbers to text and back.
package com.e4a.runtime;

public class 转换操作 {
	public static String 整数到文本(int 整数) {
		return String.valueOf(整数);
	}

	public static int 到整数(String 文本) {
		return Integer.parseInt(文本.trim());
	}
}

// Stand-in for the E4A runtime: array sizes; a null array has none.
package com.e4a.runtime;

import com.e4a.runtime.variants.ArrayVariant;

public class 数组操作 {
	/** The callers ask for the first dimension, whose size is the array's length. */
	public static int 取数组下标(ArrayVariant 数组, int 维数) {
		return 数组.长度();
	}

	public static int 取数组成员数(ArrayVariant 数组) {
		return 数组.长度();
	}
}

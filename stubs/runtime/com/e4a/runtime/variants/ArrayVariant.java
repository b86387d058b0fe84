// Stand-in for the E4A runtime: a variant that holds an array, or null.
package com.e4a.runtime.variants;

public class ArrayVariant {
	private final Object 数组;

	private ArrayVariant(Object 数组) {
		this.数组 = 数组;
	}

	public static ArrayVariant getArrayVariant(Object 数组) {
		return new ArrayVariant(数组);
	}

	public int 长度() {
		return 数组 == null ? 0 : java.lang.reflect.Array.getLength(数组);
	}
}

// Stand-in for the E4A runtime: 加密操作, digests.
package com.e4a.runtime;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class 加密操作 {
	/** The MD5 digest as 32 upper-case hex digits. */
	public static String 取MD5值(byte[] 数据) {
		try {
			return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(数据)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}

package com.sdk.utils;

/** Null-safe text checks used by the anti-addiction code. */
public final class StringUtils {

	public static boolean isEmpty(String s) {
		return PubUtils.isEmpty(s);
	}

	public static int toInt(String s) {
		return PubUtils.parseInt(s);
	}
}

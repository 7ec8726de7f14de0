package com.sdk.utils;

import android.util.Log;

/** The SDK's logger: prints only while debug is on (XoSdk.setDebug). */
public final class XLog {
	private static boolean debug;

	public static void setDebug(boolean d) {
		debug = d;
	}

	public static void v(String msg) {
		if (debug) {
			Log.v("XoSdk", String.valueOf(msg));
		}
	}
}

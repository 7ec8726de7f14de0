/*
 * Installed as the Log implementation of the imported opensdk package by init. It forwards every
 * level to XLog.v as "tag: msg", so those messages print only while XLog's debug flag is on.
 */
package com.sdk.utils;

import android.content.Context;

import com.tencent.mm.opensdk.utils.ILog;
import com.tencent.mm.opensdk.utils.Log;

/**
 * Started by XoApplication: routes the SDK's "qx" logs (com.tencent.mm.opensdk.utils.Log, silent
 * by default) into XLog.
 */
public final class SdkManager implements ILog {
	private static SdkManager instance;

	/**
	 * synchronized so concurrent first calls still create and share a single instance.
	 */
	public static synchronized SdkManager getInstance() {
		if (instance == null) {
			instance = new SdkManager();
		}
		return instance;
	}

	public void init(Context context) {
		// Replaces whatever implementation Log held before with this instance.
		Log.setLogImpl(this);
	}

	@Override
	public void v(String tag, String msg) {
		XLog.v(tag + ": " + msg);
	}

	@Override
	public void d(String tag, String msg) {
		XLog.v(tag + ": " + msg);
	}

	@Override
	public void i(String tag, String msg) {
		XLog.v(tag + ": " + msg);
	}

	@Override
	public void w(String tag, String msg) {
		XLog.v(tag + ": " + msg);
	}

	@Override
	public void e(String tag, String msg) {
		// Errors go out at the same verbose level as everything else.
		XLog.v(tag + ": " + msg);
	}
}

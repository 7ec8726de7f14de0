/*
 * Runs the delayed snap queued by FloatTouchListener: each message calls moveTo with arg1, arg2.
 */
package com.sdk.floatwindow;

import android.os.Handler;
import android.os.Message;

/**
 *	悬浮窗Handler
 */
final class FloatWindowHandler extends Handler {
	private FloatWindow floatWindow;
	
	FloatWindowHandler(FloatWindow floatWindow) {
		this.floatWindow = floatWindow;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		floatWindow.moveTo(msg.arg1, msg.arg2);
	}
}

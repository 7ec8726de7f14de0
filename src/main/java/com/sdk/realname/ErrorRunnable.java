/*
 * UI-thread runnable from RealNameDialog.onVerifyError that hides the listener's loading
 * indicator, then shows the message as a long toast.
 */
package com.sdk.realname;

import android.widget.Toast;

final class ErrorRunnable implements Runnable {
	private RealNameDialog dialog;
	private final String message;

	ErrorRunnable(RealNameDialog dialog, String message) {
		this.dialog = dialog;
		this.message = message;
	}

	@Override
	public final void run() {
		dialog.resultListener.hideLoading();
		Toast.makeText(dialog.ownerActivity, message,
				Toast.LENGTH_LONG).show();
	}
}

package com.sdk.realname;

import android.widget.Toast;

final class ErrorRunnable implements Runnable {
	private RealNameDialog dialog;
	private final String message;

	ErrorRunnable(RealNameDialog dialog2, String message2) {
		this.dialog = dialog2;
		this.message = message2;
	}

	@Override
	public final void run() {
		dialog.resultListener.hideLoading();
		Toast.makeText(dialog.ownerActivity, message,
				Toast.LENGTH_LONG).show();
	}
}

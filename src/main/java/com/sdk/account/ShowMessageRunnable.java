/*
 * Runs on the UI thread: if the login dialog has a loading dialog, it dismisses it and clears the
 * reference, then shows the message as a long toast.
 */
package com.sdk.account;

import android.widget.Toast;

final class ShowMessageRunnable implements Runnable {
	private final String message;
	private LoginDialog owner;

    ShowMessageRunnable(LoginDialog loginDialog, String message) {
		owner = loginDialog;
		this.message = message;
	}

	@Override
	public final void run() {
		if (owner.loadingDialog != null) {
			owner.loadingDialog.dismiss();
			LoginDialog.setLoadingDialog(owner, null);
		}
		Toast.makeText(LoginDialog.activity, message, Toast.LENGTH_LONG).show();
	}
}

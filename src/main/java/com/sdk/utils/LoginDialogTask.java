/*
 * Runs on the UI thread after LoginCheckTask posts it. It shows a non-cancelable BindPhoneDialog
 * over the activity stored in LoginManager.
 */
package com.sdk.utils;

import com.sdk.account.BindPhoneDialog;

final class LoginDialogTask implements Runnable {

	private LoginCheckTask checkTask;

	LoginDialogTask(LoginCheckTask checkTask) {
		this.checkTask=checkTask;
	}

	@Override
	public void run() {
		BindPhoneDialog dialog=new BindPhoneDialog(LoginManager.activity);
		dialog.setCancelable(false);
		dialog.show();
	}
}

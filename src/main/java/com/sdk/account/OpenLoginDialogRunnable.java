/*
 * Runs on the UI thread after a back-arrow tap: opens a non-cancelable LoginDialog on the menu's
 * activity and dismisses the menu.
 */
package com.sdk.account;

final class OpenLoginDialogRunnable implements Runnable {

	private PwdLayoutClickListener owner;

    OpenLoginDialogRunnable(PwdLayoutClickListener pwdLayoutClickListener) {
		owner = pwdLayoutClickListener;
	}

	@Override
	public final void run() {
		LoginDialog loginDialog = new LoginDialog(MenuDialog.activity);
		loginDialog.setCancelable(false);
		loginDialog.show();
		owner.owner.dismiss();
	}
}

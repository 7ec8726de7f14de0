/*
 * Runs on the UI thread after a phone-row tap: opens a non-cancelable LookForPwdDialog on the
 * menu's static activity, then dismisses the menu through the listener's owner.
 */
package com.sdk.account;

final class OpenConfirmDialogRunnable implements Runnable {

	private PhoneLayoutClickListener owner;

    OpenConfirmDialogRunnable(PhoneLayoutClickListener phoneLayoutClickListener) {
		owner = phoneLayoutClickListener;
	}

	@Override
	public final void run() {
		LookForPwdDialog lookForPwdDialog = new LookForPwdDialog(MenuDialog.activity);
		lookForPwdDialog.setCancelable(false);
		lookForPwdDialog.show();
		owner.owner.dismiss();
	}
}

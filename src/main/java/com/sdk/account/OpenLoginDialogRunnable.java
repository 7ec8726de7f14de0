package com.sdk.account;

final class OpenLoginDialogRunnable implements Runnable {

	private PwdLayoutClickListener owner;

    OpenLoginDialogRunnable(PwdLayoutClickListener paramPwdLayoutClickListener) {
		owner = paramPwdLayoutClickListener;
	}

	@Override
	public final void run() {
		LoginDialog localLoginDialog = new LoginDialog(MenuDialog.activity);
		localLoginDialog.setCancelable(false);
		localLoginDialog.show();
		owner.owner.dismiss();
	}
}

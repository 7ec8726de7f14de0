package com.sdk.account;

final class OpenConfirmDialogRunnable implements Runnable {

	private PhoneLayoutClickListener owner;

    OpenConfirmDialogRunnable(PhoneLayoutClickListener paramPhoneLayoutClickListener) {
		owner = paramPhoneLayoutClickListener;
	}

	@Override
	public final void run() {
		LookForPwdDialog localLookForPwdDialog = new LookForPwdDialog(MenuDialog.activity);
		localLookForPwdDialog.setCancelable(false);
		localLookForPwdDialog.show();
		owner.owner.dismiss();
	}
}

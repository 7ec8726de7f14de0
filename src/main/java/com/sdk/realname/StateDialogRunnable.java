package com.sdk.realname;

final class StateDialogRunnable implements Runnable {
	private StateClickListener clickListener;

	StateDialogRunnable(StateClickListener clickListener2) {
		this.clickListener = clickListener2;
	}

	@Override
	public final void run() {
		StateNameDialog dialog = new StateNameDialog(clickListener.dialog.ownerActivity);
		dialog.setCancelable(false);
		dialog.show();
	}
}

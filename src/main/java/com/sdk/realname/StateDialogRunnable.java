/*
 * Runnable that opens a new StateNameDialog over the clicked RealNameDialog's activity.
 */
package com.sdk.realname;

final class StateDialogRunnable implements Runnable {
	private StateClickListener clickListener;

	StateDialogRunnable(StateClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void run() {
		StateNameDialog dialog = new StateNameDialog(clickListener.dialog.ownerActivity);
		// Non-cancelable, so the Back key leaves the dialog open.
		dialog.setCancelable(false);
		dialog.show();
	}
}

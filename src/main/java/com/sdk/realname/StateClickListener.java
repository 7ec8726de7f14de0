/*
 * Click handler for RealNameDialog's state button; it posts a StateDialogRunnable that opens
 * StateNameDialog on the UI thread.
 */
package com.sdk.realname;

import android.view.View;

final class StateClickListener implements View.OnClickListener {
	RealNameDialog dialog;

	StateClickListener(RealNameDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.ownerActivity.runOnUiThread(new StateDialogRunnable(
				this));
	}
}

/*
 * Click handler for the hint dialog's button; each click posts a NoopRunnable to the owning
 * activity's UI thread.
 */
package com.sdk.realname;

import android.view.View;

final class HintClickListener implements View.OnClickListener {
	private HintNameDialog dialog;

	HintClickListener(HintNameDialog hintNameDialog) {
		this.dialog = hintNameDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.ownerActivity.runOnUiThread(new NoopRunnable(
				HintClickListener.this));
	}
}

/*
 * Click handler for the submit button; it posts a SubmitRunnable that validates the input and
 * starts verification on the UI thread.
 */
package com.sdk.realname;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
	RealNameDialog dialog;

	SubmitClickListener(RealNameDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.ownerActivity.runOnUiThread(new SubmitRunnable(
				SubmitClickListener.this));
	}
}

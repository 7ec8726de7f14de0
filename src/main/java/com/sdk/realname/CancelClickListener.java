/*
 * Click handler that simply closes the RealNameDialog it was built with, with no further
 * callbacks.
 */
package com.sdk.realname;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	private RealNameDialog dialog;

	CancelClickListener(RealNameDialog realNameDialog) {
		this.dialog = realNameDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}

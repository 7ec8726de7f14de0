/*
 * Click handler that closes the RealNameDialog and then asks its RealNameListener to show a
 * loading indicator.
 */
package com.sdk.realname;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

	private RealNameDialog dialog;

	DismissClickListener(RealNameDialog realNameDialog) {
		this.dialog = realNameDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		dialog.resultListener.showLoading();
	}
}

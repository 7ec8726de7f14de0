/*
 * Closes the owning BindPhoneDialog on click and opens nothing else; it is bound to that dialog's
 * back view.
 */
package com.sdk.account;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	
	private BindPhoneDialog owner;

    DismissClickListener(BindPhoneDialog bindPhoneDialog) {
		owner = bindPhoneDialog;
	}
	
	@Override
	public final void onClick(View view) {
		owner.dismiss();
	}
}

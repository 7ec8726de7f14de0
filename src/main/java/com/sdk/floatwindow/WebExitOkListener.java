/*
 * Handles the web exit dialog's confirm tap: it dismisses the dialog, then calls the callback's
 * ok.
 */
package com.sdk.floatwindow;

import android.view.View;

/**
 *	网页退出确定
 */
final class WebExitOkListener implements View.OnClickListener {
	private WebExitDialog dialog;
	
	WebExitOkListener(WebExitDialog dialog) {
		this.dialog = dialog;
	}	
	@Override
	public final void onClick(View v) {
		
		dialog.dismiss();
		dialog.callback.ok();
		
	}
	
}

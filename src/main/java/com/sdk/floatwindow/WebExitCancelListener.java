/*
 * Handles the web exit dialog's cancel tap: it dismisses the dialog, then calls the callback's
 * cannel.
 */
package com.sdk.floatwindow;

import android.view.View;

/**
 *	网页退出取消
 */
final class WebExitCancelListener implements View.OnClickListener {
	private WebExitDialog dialog;
	
	WebExitCancelListener(WebExitDialog dialog) {
		this.dialog = dialog;
	}	
	@Override
	public final void onClick(View v) {
		
		dialog.dismiss();
		dialog.callback.cannel();
		
	}
	
}

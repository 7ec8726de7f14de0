/*
 * Handles the exit dialog's confirm tap: it dismisses the dialog, then calls the callback's ok.
 */
package com.sdk.floatwindow;

import android.view.View;

/**
 *	确认退出确定
 */
final class ExitConfirmOkListener implements View.OnClickListener {
	private ExitConfirmDialog dialog;
	
	ExitConfirmOkListener(ExitConfirmDialog dialog) {
		this.dialog = dialog;
	}	
	@Override
	public final void onClick(View v) {
		
		dialog.dismiss();
		dialog.callback.ok();
		
	}
	
}

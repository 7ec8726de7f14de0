/*
 * Handles the exit dialog's cancel tap: it dismisses the dialog, then calls the callback's cannel.
 */
package com.sdk.floatwindow;

import android.view.View;

/**
 *	确认退出取消
 */
final class ExitConfirmCancelListener implements View.OnClickListener {	

	private ExitConfirmDialog dialog;
	
	ExitConfirmCancelListener(ExitConfirmDialog dialog) {
		this.dialog = dialog;
	}	
	@Override
	public final void onClick(View v) {
		
		dialog.dismiss();
		dialog.callback.cannel();
			
	}
	
}

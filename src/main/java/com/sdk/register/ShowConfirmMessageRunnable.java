/*
 * Shows a message from ConfirmDialog.showMessage as a long toast on the UI thread, after
 * dismissing and clearing that dialog's spinner.
 */
package com.sdk.register;

import android.widget.Toast;

final class ShowConfirmMessageRunnable
implements Runnable
{
	private ConfirmDialog dialog;
	private final String message;
	
	ShowConfirmMessageRunnable(ConfirmDialog dialog, String message)
	{
		this.dialog = dialog;
		this.message = message;
	}
	
	@Override
	public final void run()
	{
		if (dialog.loadingDialog != null) {
			dialog.loadingDialog.dismiss();
			dialog.loadingDialog = null;
		}
		Toast.makeText(ConfirmDialog.context, message, Toast.LENGTH_LONG).show();
	}
}

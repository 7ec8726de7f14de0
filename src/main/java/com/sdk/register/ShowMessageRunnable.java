/*
 * RegisterDialog counterpart of ShowConfirmMessageRunnable: dismisses and clears that dialog's
 * spinner, then shows the message as a long toast.
 */
package com.sdk.register;

import android.widget.Toast;

final class ShowMessageRunnable
implements Runnable
{
	private RegisterDialog dialog;
	private final String message;
	
	ShowMessageRunnable(RegisterDialog dialog, String message)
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
		Toast.makeText(RegisterDialog.context, message, Toast.LENGTH_LONG).show();
	}
}

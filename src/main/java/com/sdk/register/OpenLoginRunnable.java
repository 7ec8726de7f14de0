/*
 * Opens a non-cancelable login dialog on the UI thread unless the same ConfirmDialog opened one
 * less than 1000 ms earlier.
 */
package com.sdk.register;

import com.sdk.account.LoginDialog;

final class OpenLoginRunnable
implements Runnable
{
	private AlreadyLoginClickListener listener;

	OpenLoginRunnable(AlreadyLoginClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public final void run()
	{
		// Example: an open at t=5000 sets lastOpenTime to 5000; a run at t=5400 gives 400 < 1000
		// and returns.
		if (System.currentTimeMillis() - listener.dialog.lastOpenTime < 1000L) {
			return;
		}
		listener.dialog.lastOpenTime = System.currentTimeMillis();
		LoginDialog loginDialog = new LoginDialog(ConfirmDialog.context);
		loginDialog.setCancelable(false);
		loginDialog.show();
	}
}

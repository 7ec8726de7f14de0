/*
 * Shows the failure message from AccountRegisterCallback.onLoginFailed as a short toast on
 * ConfirmDialog's Activity.
 */
package com.sdk.register;

import android.widget.Toast;

final class ShowLoginErrorRunnable
implements Runnable
{
	private AccountRegisterCallback callback;
	private final String message;

	ShowLoginErrorRunnable(AccountRegisterCallback callback, String message)
	{
		this.message = message;
	}

	@Override
	public final void run()
	{
		Toast.makeText(ConfirmDialog.context, this.message, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Receives the outcome of the account registration started by LoginClickListener and reports it
 * through that listener's ConfirmDialog. Success saves the entered credentials and closes the
 * dialog. Failure clears the spinner and shows the message.
 */
package com.sdk.register;

import com.sdk.Bean.UserBean;
import com.sdk.callbask.LoginCallback;

final class AccountRegisterCallback
implements LoginCallback
{
	final LoginClickListener listener;
	AccountRegisterCallback(LoginClickListener listener)
	{
		this.listener = listener;
	}
	@Override
	public final void onLoginSuccess(UserBean userBean)
	{
		try
		{
			// runOnUiThread runs the runnable at once when already on the UI thread; otherwise it
			// is queued and may run after the dismiss below.
			ConfirmDialog.context.runOnUiThread(new AccountSavedRunnable(this));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			if (listener.dialog.loadingDialog != null)
			{
				listener.dialog.loadingDialog.dismiss();
				listener.dialog.loadingDialog = null;
			}
		}
		listener.dialog.dismiss();
	}

	@Override
	public final void onLoginFailed(String message)
	{
		if (listener.dialog.loadingDialog != null)
		{
			listener.dialog.loadingDialog.dismiss();
			listener.dialog.loadingDialog = null;
		}
		ConfirmDialog.context.runOnUiThread(new ShowLoginErrorRunnable(this, message));
	}
}

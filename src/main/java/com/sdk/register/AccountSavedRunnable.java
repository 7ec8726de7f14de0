/*
 * Runs on the UI thread after a successful registration: closes the spinner, stores the trimmed
 * account and password under "account" and "pwd", and shows a short toast.
 */
package com.sdk.register;

import android.widget.Toast;

import com.sdk.utils.LoginManager;

final class AccountSavedRunnable
implements Runnable
{
	private AccountRegisterCallback callback;

	AccountSavedRunnable(AccountRegisterCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		// Nulling after dismissal makes the other paths that touch this spinner skip it.
		if (callback.listener.dialog.loadingDialog != null)
		{
			callback.listener.dialog.loadingDialog.dismiss();
			callback.listener.dialog.loadingDialog = null;
		}
		LoginManager.putString("account", callback.listener.dialog.accountInput.getText().toString().trim());
		LoginManager.putString("pwd", callback.listener.dialog.passwordInput.getText().toString().trim());
		Toast.makeText(ConfirmDialog.context, "账号注册成功，请妥善保存账号", Toast.LENGTH_SHORT).show();
	}
}

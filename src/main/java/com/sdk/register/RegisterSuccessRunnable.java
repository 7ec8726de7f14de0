/*
 * Completes registration on the UI thread: clears the spinner and resets step to -1. It then saves
 * the trimmed account and password under "account" and "pwd", replaces RegisterDialog with a
 * non-cancelable login dialog, and shows a success toast.
 */
package com.sdk.register;

import android.widget.Toast;

import com.sdk.account.LoginDialog;
import com.sdk.utils.LoginManager;

final class RegisterSuccessRunnable
implements Runnable
{
	private RegisterDialog dialog;

	RegisterSuccessRunnable(RegisterDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void run()
	{
		if (dialog.loadingDialog != null)
		{
			dialog.loadingDialog.dismiss();
			dialog.loadingDialog = null;
		}
		dialog.step = -1;
		LoginManager.putString("account", dialog.accountInput.getText().toString()
				.trim());
		LoginManager.putString("pwd", dialog.passwordInput.getText().toString()
				.trim());
		LoginDialog loginDialog = new LoginDialog(RegisterDialog.context);
		loginDialog.setCancelable(false);
		loginDialog.show();
		dialog.dismiss();
		Toast.makeText(RegisterDialog.context, "注册成功", Toast.LENGTH_LONG).show();
	}
}

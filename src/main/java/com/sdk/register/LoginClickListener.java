/*
 * Register button handler of ConfirmDialog: passes the untrimmed account and password to
 * AccountCallbackHelper.registerAccount, with an AccountRegisterCallback that reports back through
 * this listener.
 */
package com.sdk.register;

import android.view.View;

import com.sdk.account.AccountCallbackHelper;
import com.sdk.utils.XLog;

final class LoginClickListener
implements View.OnClickListener
{
	ConfirmDialog dialog;

	LoginClickListener(ConfirmDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v)
	{
		XLog.v("go to login");
		AccountCallbackHelper.registerAccount(ConfirmDialog.context, new AccountRegisterCallback(this), dialog.accountInput.getText().toString(), dialog.passwordInput.getText().toString(), "login", "");
	}
}

/*
 * Validates a submit on RegisterDialog: a code must have been requested (step 1), and the trimmed
 * account, code and password must each be non-empty. The first failing check shows its toast and
 * stops. When all pass, step becomes 2, the code goes to ResHelper.verifyCode, and the spinner is
 * shown.
 */
package com.sdk.register;

import android.widget.Toast;

final class SubmitCheckRunnable
implements Runnable
{
	private SubmitClickListener listener;

	SubmitCheckRunnable(SubmitClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public final void run()
	{
		// Any step other than 1 blocks the submit until a new code is requested, including step 2
		// left by an earlier submit and -1 after a reset.
		if (listener.dialog.step != 1)
		{
			Toast.makeText(RegisterDialog.context, "请先获取验证码。", Toast.LENGTH_LONG).show();
			return;
		}
		String account = listener.dialog.accountInput.getText().toString().trim();
		if (account.length() == 0)
		{
			Toast.makeText(RegisterDialog.context, "账号不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		String code = listener.dialog.codeInput.getText().toString().trim();
		if (code.length() == 0)
		{
			Toast.makeText(RegisterDialog.context, "验证码不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		String password = listener.dialog.passwordInput.getText().toString().trim();
		if (password.length() == 0)
		{
			Toast.makeText(RegisterDialog.context, "密码不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		listener.dialog.step = 2;
		listener.dialog.resHelper.verifyCode(account, code, listener.dialog.registerType);
		if ((listener.dialog.loadingDialog == null) || ("".equals(listener.dialog.loadingDialog))) {
			return;
		}
		listener.dialog.loadingDialog.show();
	}
}

/*
 * Requests a verification code for the entered account on RegisterDialog. An empty trimmed account
 * only shows a toast. Otherwise step becomes 1, so the next handleStep runs CodeSentRunnable, and
 * the spinner is shown.
 */
package com.sdk.register;

import android.view.View;
import android.widget.Toast;

import com.sdk.utils.XLog;

final class GetCodeClickListener
implements View.OnClickListener
{
	private RegisterDialog dialog;
	GetCodeClickListener(RegisterDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v)
	{
		XLog.v("ys_register_verify_btn");
		String account = dialog.accountInput.getText().toString().trim();
		if (account.length() == 0) {
			Toast.makeText(RegisterDialog.context, "账号不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		dialog.step = 1;
		dialog.resHelper.requestVerifyCode(account, dialog.registerType);
		if ((dialog.loadingDialog == null) || ("".equals(dialog.loadingDialog))) {
			return;
		}
		// Reached only while loadingDialog is non-null; once a runnable has nulled it, later
		// requests run without a spinner.
		dialog.loadingDialog.show();
	}
}

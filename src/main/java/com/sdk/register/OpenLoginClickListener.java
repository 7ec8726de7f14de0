/*
 * Back button of RegisterDialog: shows a non-cancelable login dialog, cancels the resend countdown
 * so it stops updating the button, and closes the registration dialog.
 */
package com.sdk.register;

import android.view.View;

import com.sdk.account.LoginDialog;

final class OpenLoginClickListener
implements View.OnClickListener
{
	private RegisterDialog dialog;
	
	OpenLoginClickListener(RegisterDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v)
	{
		LoginDialog loginDialog = new LoginDialog(RegisterDialog.context);
		loginDialog.setCancelable(false);
		loginDialog.show();
		if (dialog.countDownTimer != null)
		{
			dialog.countDownTimer.cancel();
		}
		dialog.dismiss();
	}
}

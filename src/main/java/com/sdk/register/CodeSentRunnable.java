/*
 * Handles step 1 on the UI thread when RegisterDialog.handleStep sees a code was requested: clears
 * the spinner, restarts the resend countdown and confirms with a long toast.
 */
package com.sdk.register;

import android.widget.Toast;

final class CodeSentRunnable
implements Runnable
{
	private RegisterDialog dialog;
	
	CodeSentRunnable(RegisterDialog dialog)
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
		// Cancelling first stops an older timer from ticking alongside the new one and rewriting
		// the button.
		if (dialog.countDownTimer != null)
		{
			dialog.countDownTimer.cancel();
		}
		dialog.countDownTimer = new CodeCountDownTimer(dialog, 120000L, 1000L);
		dialog.countDownTimer.start();
		Toast.makeText(RegisterDialog.context, "获取验证码成功。", Toast.LENGTH_LONG).show();
	}
}

/*
 * Drives RegisterDialog's send-code button during the resend wait: disabled and showing the
 * remaining seconds while counting, re-enabled with its label when finished.
 */
package com.sdk.register;

import android.os.CountDownTimer;

public final class CodeCountDownTimer
extends CountDownTimer
{
	private RegisterDialog dialog;
	
	public CodeCountDownTimer(RegisterDialog dialog, long millisInFuture, long countDownInterval)
	{
		// The countdown always lasts 120000 ms with a tick every 1000 ms, the values given to
		// super here.
		super(120000L, 1000L);
		this.dialog = dialog;
	}
	
	@Override
	public final void onFinish()
	{
		dialog.getCodeButton.setEnabled(true);
		dialog.getCodeButton.setText("发送验证码");
	}
	
	@Override
	public final void onTick(long millisUntilFinished)
	{
		dialog.getCodeButton.setEnabled(false);
		// Integer division truncates, so 119999 ms left shows as (119).
		dialog.getCodeButton.setText("重新获取(" + millisUntilFinished / 1000L + ")");
	}
}

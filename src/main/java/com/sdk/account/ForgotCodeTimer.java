/*
 * Counts down the forgot-password resend wait on sendCodeButton, disabling it with the seconds
 * left on each tick and enabling it with its original label on finish.
 */
package com.sdk.account;

import android.os.CountDownTimer;

public final class ForgotCodeTimer extends CountDownTimer
{

    private ForgotPasswordDialog dialog;

    public ForgotCodeTimer(ForgotPasswordDialog forgotPasswordDialog, long millisInFuture, long countDownInterval)
    {
        // Fixed at 120000 ms with 1000 ms ticks, regardless of the values passed in; for example
        // 119400 ms left shows as 119.
        super(120000L, 1000L);
        dialog = forgotPasswordDialog;
    }

    public final void onFinish()
    {
        dialog.sendCodeButton.setEnabled(true);
        dialog.sendCodeButton.setText("\u53D1\u9001\u9A8C\u8BC1\u7801");
    }

    public final void onTick(long millisUntilFinished)
    {
        dialog.sendCodeButton.setEnabled(false);
        dialog.sendCodeButton.setText("\u91CD\u65B0\u83B7\u53D6(" + millisUntilFinished / 1000L + ")");
    }
}

/*
 * Drives the bind dialog's send-code button during the resend wait: each tick disables it and
 * shows the seconds left, and finishing re-enables it and restores its label.
 */
package com.sdk.account;

import android.os.CountDownTimer;

public final class CodeCountdownTimer extends CountDownTimer
{
    private BindPhoneFormDialog owner;

    public CodeCountdownTimer(BindPhoneFormDialog bindPhoneDialog, long millisInFuture, long countDownInterval)
    {
        // The wait is fixed here at 180000 ms with 1000 ms ticks, whatever durations the caller
        // passes.
        super(180000L, 1000L);
        owner = bindPhoneDialog;
    }

    public final void onFinish()
    {
        owner.getCodeButton.setEnabled(true);
        owner.getCodeButton.setText("\u53D1\u9001\u9A8C\u8BC1\u7801");
    }

    public final void onTick(long millisUntilFinished)
    {
        owner.getCodeButton.setEnabled(false);
        // Integer division truncates, so 179600 ms left shows as 179.
        owner.getCodeButton.setText("\u91CD\u65B0\u83B7\u53D6(" + millisUntilFinished / 1000L + ")");
    }
}

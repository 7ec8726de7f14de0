/*
 * Drives LookForPwdDialog's get-code button during the resend wait. Each one-second tick keeps the
 * button disabled and shows the remaining seconds; when the timer finishes, the button is enabled
 * again.
 */
package com.sdk.account;

import android.os.CountDownTimer;

public final class LookForPwdCountDownTimer extends CountDownTimer {
    private LookForPwdDialog dialog;

    // The passed durations are ignored; the timer always runs 120 s with 1 s ticks.
    public LookForPwdCountDownTimer(LookForPwdDialog dialog, long millisInFuture, long countDownInterval) {
        super(120000L, 1000L);
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        // Restores the original send-code label, so a new code can be requested.
        this.dialog.getCodeButton.setEnabled(true);
        this.dialog.getCodeButton.setText("发送验证码");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.dialog.getCodeButton.setEnabled(false);
        // Integer division truncates: with 119500 ms left the label shows 119.
        this.dialog.getCodeButton.setText("重新获取(" + millisUntilFinished / 1000L + ")");
    }
}

/*
 * Handles step 1 of LookForPwdDialog on the UI thread. It hides the spinner, sets it to null, then
 * starts a new countdown and stores it in the dialog's timer field for later cancellation.
 */
package com.sdk.account;

final class StartCountdownTask implements Runnable {
    private LookForPwdDialog dialog;

    StartCountdownTask(LookForPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (this.dialog.loadingDialog != null) {
            this.dialog.loadingDialog.dismiss();
            this.dialog.loadingDialog = null;
        }

        this.dialog.timer = new LookForPwdCountDownTimer(this.dialog, 120000L, 1000L);
        this.dialog.timer.start();
    }
}

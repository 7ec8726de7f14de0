/*
 * Handles step 1 of VerifyNumDialog on the UI thread. It hides the spinner, sets it to null, then
 * starts a new countdown and stores it in the dialog's timer field for later cancellation.
 */
package com.sdk.account;

final class StartVerifyCountdownTask implements Runnable {
    private VerifyNumDialog dialog;

    StartVerifyCountdownTask(VerifyNumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (this.dialog.loadingDialog != null) {
            this.dialog.loadingDialog.dismiss();
            this.dialog.loadingDialog = null;
        }

        this.dialog.timer = new VerifyCountDownTimer(this.dialog, 120000L, 1000L);
        this.dialog.timer.start();
    }
}

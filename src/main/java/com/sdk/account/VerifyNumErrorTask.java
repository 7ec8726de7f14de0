/*
 * Reports a phone-change failure on the UI thread. It hides the spinner, sets it to null so later
 * clicks skip it, and shows the message as a long toast.
 */
package com.sdk.account;

import android.widget.Toast;

final class VerifyNumErrorTask implements Runnable {
    private VerifyNumDialog dialog;
    private final String message;

    VerifyNumErrorTask(VerifyNumDialog dialog, String message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.dialog.loadingDialog != null) {
            this.dialog.loadingDialog.dismiss();
            this.dialog.loadingDialog = null;
        }

        Toast.makeText(VerifyNumDialog.activity, this.message, Toast.LENGTH_LONG).show();
    }
}

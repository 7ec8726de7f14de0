/*
 * Reports a look-for-password failure on the UI thread. It hides the spinner, sets it to null so
 * later clicks skip it, and shows the message as a long toast.
 */
package com.sdk.account;

import android.widget.Toast;

final class LookForPwdErrorTask implements Runnable {
    private LookForPwdDialog dialog;
    private final String message;

    LookForPwdErrorTask(LookForPwdDialog dialog, String message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.dialog.loadingDialog != null) {
            this.dialog.loadingDialog.dismiss();
            this.dialog.loadingDialog = null;
        }

        Toast.makeText(LookForPwdDialog.activity, this.message, Toast.LENGTH_LONG).show();
    }
}

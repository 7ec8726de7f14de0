/*
 * Reports a failed password reset on the UI thread. It hides the spinner, opens a non-cancellable
 * LoginDialog and shows the message as a long toast.
 */
package com.sdk.account;

import android.widget.Toast;

final class ResetPwdErrorTask implements Runnable {
    private ResetPasswordDialog dialog;
    private final String message;

    ResetPwdErrorTask(ResetPasswordDialog dialog, String message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.dialog.loadingDialog != null) {
            this.dialog.loadingDialog.dismiss();
            // Setting the spinner to null means later clicks on the reset dialog skip showing it.
            ResetPasswordDialog.setLoadingDialog(this.dialog, null);
        }

        LoginDialog loginDialog = new LoginDialog(ResetPasswordDialog.activity);
        loginDialog.setCancelable(false);
        loginDialog.show();
        Toast.makeText(ResetPasswordDialog.activity, this.message, Toast.LENGTH_LONG).show();
    }
}

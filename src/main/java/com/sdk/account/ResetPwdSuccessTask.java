/*
 * Confirms a successful password reset on the UI thread with a long toast, then opens a
 * non-cancellable LoginDialog.
 */
package com.sdk.account;

import android.widget.Toast;

final class ResetPwdSuccessTask implements Runnable {
    private ResetPasswordDialog dialog;

    ResetPwdSuccessTask(ResetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (this.dialog.loadingDialog != null) {
            this.dialog.loadingDialog.dismiss();
            // Setting the spinner to null means the reset dialog never shows it again.
            ResetPasswordDialog.setLoadingDialog(this.dialog, null);
        }

        Toast.makeText(ResetPasswordDialog.activity, "重置成功", Toast.LENGTH_LONG).show();
        LoginDialog loginDialog = new LoginDialog(ResetPasswordDialog.activity);
        loginDialog.setCancelable(false);
        loginDialog.show();
    }
}

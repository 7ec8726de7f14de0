/*
 * Completes a phone change on the UI thread. It hides and clears the spinner, shows a success
 * toast, opens a non-cancellable LoginDialog and closes VerifyNumDialog.
 */
package com.sdk.account;

import android.widget.Toast;

final class VerifyNumSuccessTask implements Runnable {
    private VerifyNumDialog dialog;

    VerifyNumSuccessTask(VerifyNumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (this.dialog.loadingDialog != null) {
            this.dialog.loadingDialog.dismiss();
            this.dialog.loadingDialog = null;
        }

        Toast.makeText(VerifyNumDialog.activity, "换绑手机号成功", Toast.LENGTH_LONG).show();
        LoginDialog loginDialog = new LoginDialog(VerifyNumDialog.activity);
        loginDialog.setCancelable(false);
        loginDialog.show();
        // Reset to idle before dismissing, so no step is left pending on this dialog.
        this.dialog.step = -1;
        this.dialog.dismiss();
    }
}

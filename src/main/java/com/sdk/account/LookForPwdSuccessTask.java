/*
 * Completes the look-for-password step once the code is accepted. It hides the spinner, opens a
 * non-cancellable VerifyNumDialog, saves the entered phone and code, and closes this dialog.
 */
package com.sdk.account;

import com.sdk.utils.LoginManager;

final class LookForPwdSuccessTask implements Runnable {
    private LookForPwdDialog dialog;

    LookForPwdSuccessTask(LookForPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (this.dialog.loadingDialog != null) {
            this.dialog.loadingDialog.dismiss();
            this.dialog.loadingDialog = null;
        }

        VerifyNumDialog verifyNumDialog = new VerifyNumDialog(LookForPwdDialog.activity);
        verifyNumDialog.setCancelable(false);
        verifyNumDialog.show();
        // Stored under the keys phone and verift. VerifyNumSubmitListener reads them back as the
        // old phone and old code.
        LoginManager.putString("phone", this.dialog.phoneInput.getText().toString().trim());
        LoginManager.putString("verift", this.dialog.codeInput.getText().toString().trim());
        // Reset to idle before dismissing, so no step is left pending on this dialog.
        this.dialog.step = -1;
        this.dialog.dismiss();
    }
}

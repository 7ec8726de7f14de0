/*
 * Back button of VerifyNumDialog. It opens a new non-cancellable LookForPwdDialog on the same
 * static activity and dismisses the current dialog. The new dialog's constructor also installs its
 * own SDK callback.
 */
package com.sdk.account;

import android.view.View;

final class ShowLookForPwdListener implements View.OnClickListener {
    private VerifyNumDialog dialog;

    ShowLookForPwdListener(VerifyNumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LookForPwdDialog verifyNumDialog = new LookForPwdDialog(VerifyNumDialog.activity);
        verifyNumDialog.setCancelable(false);
        verifyNumDialog.show();
        this.dialog.dismiss();
    }
}

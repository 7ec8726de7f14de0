/*
 * Back button of LookForPwdDialog. It opens a new non-cancellable MenuDialog on the same static
 * activity and then dismisses the look-for-password dialog.
 */
package com.sdk.account;

import android.view.View;

final class ShowVerifyDialogListener implements View.OnClickListener {
    private LookForPwdDialog dialog;

    ShowVerifyDialogListener(LookForPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MenuDialog menuDialog = new MenuDialog(LookForPwdDialog.activity);
        menuDialog.setCancelable(false);
        menuDialog.show();
        this.dialog.dismiss();
    }
}

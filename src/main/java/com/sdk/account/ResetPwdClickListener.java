/*
 * On click, posts ValidateNewPasswordTask to the reset dialog's activity UI thread. The task
 * reaches the dialog through this listener's package-private field.
 */
package com.sdk.account;

import android.view.View;

final class ResetPwdClickListener implements View.OnClickListener {
    ResetPasswordDialog dialog;

    ResetPwdClickListener(ResetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            ResetPasswordDialog.activity.runOnUiThread(new ValidateNewPasswordTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Swaps the reset-password dialog for a new non-cancellable ForgotPasswordDialog built on the same
 * static activity. The new dialog is shown before the current one is dismissed.
 */
package com.sdk.account;

import android.view.View;

final class DismissAndShowListener implements View.OnClickListener {
    private ResetPasswordDialog dialog;

    DismissAndShowListener(ResetPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog(ResetPasswordDialog.activity);
        forgotPasswordDialog.setCancelable(false);
        forgotPasswordDialog.show();
        this.dialog.dismiss();
    }
}

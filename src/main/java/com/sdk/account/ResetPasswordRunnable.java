/*
 * Runs on the UI thread once the code is verified: closes and clears the loading dialog, opens a
 * non-cancelable ResetPasswordDialog for the untrimmed phone text, then resets step to -1 and
 * dismisses the forgot-password dialog.
 */
package com.sdk.account;

final class ResetPasswordRunnable
    implements Runnable
{

    private ForgotPasswordDialog dialog;

    ResetPasswordRunnable(ForgotPasswordDialog forgotPasswordDialog)
    {
        dialog = forgotPasswordDialog;
    }

    public final void run()
    {
        if (dialog.loadingDialog != null)
        {
            dialog.loadingDialog.dismiss();
            dialog.loadingDialog = null;
        }
        ResetPasswordDialog resetPasswordDialog = new ResetPasswordDialog(ForgotPasswordDialog.activity, dialog.phoneInput.getText().toString(), "lookforPWD");
        resetPasswordDialog.setCancelable(false);
        resetPasswordDialog.show();
        dialog.step = -1;
        dialog.dismiss();
    }
}

package com.sdk.account;

final class ResetPasswordRunnable
    implements Runnable
{

    private ForgotPasswordDialog dialog;

    ResetPasswordRunnable(ForgotPasswordDialog forgotpassworddialog)
    {
        dialog = forgotpassworddialog;
    }

    public final void run()
    {
        if (dialog.loadingDialog != null)
        {
            dialog.loadingDialog.dismiss();
            dialog.loadingDialog = null;
        }
        ResetPasswordDialog resetpassworddialog = new ResetPasswordDialog(ForgotPasswordDialog.activity, dialog.phoneInput.getText().toString(), "lookforPWD");
        resetpassworddialog.setCancelable(false);
        resetpassworddialog.show();
        dialog.step = -1;
        dialog.dismiss();
    }
}

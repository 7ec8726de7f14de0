/*
 * Shows a presenter message as a long toast on the UI thread, first closing and clearing the
 * loading dialog so a finished request does not leave it showing.
 */
package com.sdk.account;

import android.widget.Toast;

final class ShowToastRunnable
    implements Runnable
{

    private ForgotPasswordDialog dialog;
    private final String message;

    ShowToastRunnable(ForgotPasswordDialog forgotPasswordDialog, String message)
    {
        dialog = forgotPasswordDialog;
        this.message = message;
    }

    public final void run()
    {
        if (dialog.loadingDialog != null)
        {
            dialog.loadingDialog.dismiss();
            dialog.loadingDialog = null;
        }
        Toast.makeText(ForgotPasswordDialog.activity, message, Toast.LENGTH_LONG).show();
    }
}

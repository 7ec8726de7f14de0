/*
 * Runs on the UI thread once the forgot-password code request reports step 1: it closes and clears
 * the loading dialog, starts a new 120-second ForgotCodeTimer stored in codeTimer so handleStep
 * can cancel it later, and shows a long toast.
 */
package com.sdk.account;

import android.widget.Toast;

final class ForgotCodeSentRunnable
    implements Runnable
{

    private ForgotPasswordDialog dialog;

    ForgotCodeSentRunnable(ForgotPasswordDialog forgotPasswordDialog)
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
        dialog.codeTimer = new ForgotCodeTimer(dialog, 120000L, 1000L);
        dialog.codeTimer.start();
        Toast.makeText(ForgotPasswordDialog.activity, "\u83B7\u53D6\u9A8C\u8BC1\u7801\u6210\u529F\u3002", Toast.LENGTH_LONG).show();
    }
}

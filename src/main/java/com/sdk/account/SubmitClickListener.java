/*
 * Forgot-password submit button: posts SubmitRunnable to the UI thread, which reads this
 * listener's dialog field for the step check and the inputs; a failure to post is printed and
 * dropped.
 */
package com.sdk.account;

import android.view.View;

final class SubmitClickListener
    implements android.view.View.OnClickListener
{

    ForgotPasswordDialog dialog;

    SubmitClickListener(ForgotPasswordDialog forgotPasswordDialog)
    {
        dialog = forgotPasswordDialog;
    }

    public final void onClick(View view)
    {
        try
        {
            ForgotPasswordDialog.activity.runOnUiThread(new SubmitRunnable(this));
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}

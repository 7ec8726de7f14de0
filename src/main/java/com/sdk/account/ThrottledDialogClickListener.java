/*
 * Register button of the login dialog: posts ThrottledDialogRunnable to the UI thread and then
 * dismisses the login dialog; a failure to post is printed.
 */
package com.sdk.account;

import android.view.View;

final class ThrottledDialogClickListener
    implements android.view.View.OnClickListener
{

    LoginDialog dialog;

    ThrottledDialogClickListener(LoginDialog loginDialog)
    {
        dialog = loginDialog;
    }

    public final void onClick(View view)
    {
        try
        {
            // When called on the UI thread, runOnUiThread runs the runnable at once, so its
            // throttle check and ConfirmDialog come before the dismiss below.
            LoginDialog.activity.runOnUiThread(new ThrottledDialogRunnable(this));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        dialog.dismiss();
    }
}

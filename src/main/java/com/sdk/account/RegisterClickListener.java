/*
 * Handles the login dialog's forgot-password tap by posting ShowRegisterRunnable to the UI thread,
 * which opens MenuDialog and closes the login dialog; a failure to post is printed and dropped.
 */
package com.sdk.account;

import android.view.View;

final class RegisterClickListener
    implements android.view.View.OnClickListener
{

    LoginDialog dialog;

    RegisterClickListener(LoginDialog loginDialog)
    {
        dialog = loginDialog;
    }

    public final void onClick(View view)
    {
        try
        {
            LoginDialog.activity.runOnUiThread(new ShowRegisterRunnable(this));
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}

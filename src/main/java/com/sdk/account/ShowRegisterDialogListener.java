/*
 * Back button of the forgot-password dialog: opens a non-cancelable MenuDialog and then dismisses
 * the forgot-password dialog, so the menu takes its place.
 */
package com.sdk.account;

import android.view.View;

final class ShowRegisterDialogListener
    implements android.view.View.OnClickListener
{

    private ForgotPasswordDialog dialog;

    ShowRegisterDialogListener(ForgotPasswordDialog forgotPasswordDialog)
    {
        dialog = forgotPasswordDialog;
    }

    public final void onClick(View view)
    {
        MenuDialog menuDialog = new MenuDialog(ForgotPasswordDialog.activity);
        menuDialog.setCancelable(false);
        menuDialog.show();
        dialog.dismiss();
    }
}

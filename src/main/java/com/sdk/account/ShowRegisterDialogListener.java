package com.sdk.account;

import android.view.View;

final class ShowRegisterDialogListener
    implements android.view.View.OnClickListener
{

    private ForgotPasswordDialog dialog;

    ShowRegisterDialogListener(ForgotPasswordDialog forgotpassworddialog)
    {
        dialog = forgotpassworddialog;
    }

    public final void onClick(View view)
    {
        MenuDialog menudialog = new MenuDialog(ForgotPasswordDialog.activity);
        menudialog.setCancelable(false);
        menudialog.show();
        dialog.dismiss();
    }
}

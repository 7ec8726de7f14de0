package com.sdk.account;

import android.widget.Toast;

final class ShowMessageRunnable2 implements Runnable
{
    private BindPhoneDialog2 owner;
    private final String message;

    ShowMessageRunnable2(BindPhoneDialog2 bindPhoneDialog, String s)
    {
        owner = bindPhoneDialog;
        message = s;
    }

    public final void run()
    {
        if (owner.loadingDialog != null)
        {
            owner.loadingDialog.dismiss();
            owner.loadingDialog = null;
        }
        Toast.makeText(BindPhoneDialog2.activity, message, 1).show();
    }
}

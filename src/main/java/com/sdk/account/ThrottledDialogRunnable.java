package com.sdk.account;

import com.sdk.register.ConfirmDialog;

final class ThrottledDialogRunnable
    implements Runnable
{

    private ThrottledDialogClickListener owner;

    ThrottledDialogRunnable(ThrottledDialogClickListener throttleddialogclicklistener)
    {
        owner = throttleddialogclicklistener;
    }

    public final void run()
    {
        // Ignore repeated taps within one second
        if (System.currentTimeMillis() - owner.dialog.lastOpenTime < 1000L)
        {
            return;
        } else
        {
            owner.dialog.lastOpenTime = System.currentTimeMillis();
            ConfirmDialog confirmdialog = new ConfirmDialog(LoginDialog.activity);
            confirmdialog.setCancelable(false);
            confirmdialog.show();
            owner.dialog.dismiss();
            return;
        }
    }
}

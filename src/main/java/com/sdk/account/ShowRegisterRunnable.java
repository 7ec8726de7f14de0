package com.sdk.account;

final class ShowRegisterRunnable
    implements Runnable
{

    private RegisterClickListener owner;

    ShowRegisterRunnable(RegisterClickListener registerclicklistener)
    {
        owner = registerclicklistener;
    }

    public final void run()
    {
        MenuDialog menudialog = new MenuDialog(LoginDialog.activity);
        menudialog.setCancelable(false);
        menudialog.show();
        owner.dialog.dismiss();
    }
}

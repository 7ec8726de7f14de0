/*
 * Posted by RegisterClickListener; opens a non-cancelable MenuDialog on the login activity, then
 * dismisses the login dialog that owns the listener.
 */
package com.sdk.account;

final class ShowRegisterRunnable
    implements Runnable
{

    private RegisterClickListener owner;

    ShowRegisterRunnable(RegisterClickListener registerClickListener)
    {
        owner = registerClickListener;
    }

    public final void run()
    {
        MenuDialog menuDialog = new MenuDialog(LoginDialog.activity);
        menuDialog.setCancelable(false);
        menuDialog.show();
        owner.dialog.dismiss();
    }
}

/*
 * Submits the bind request: sets the owner's step to 3, then passes the untrimmed phone and
 * password text plus bindType to helper.bindAccount.
 */
package com.sdk.account;

final class RegisterRunnable implements Runnable
{
    private BindPhoneFormDialog owner;

    RegisterRunnable(BindPhoneFormDialog bindPhoneDialog)
    {
        owner = bindPhoneDialog;
    }

    public final void run()
    {
        owner.step = 3;
        owner.helper.bindAccount(owner.phoneInput.getText().toString(), owner.pwdInput.getText().toString(), owner.bindType);
    }
}

/*
 * Finishes a successful phone bind on the UI thread: it closes and clears the loading dialog,
 * resets the owner's step to -1, saves the entered phone and password, dismisses the form and
 * shows a long toast.
 */
package com.sdk.account;

import android.widget.Toast;

import com.sdk.utils.LoginManager;

final class BindSuccessRunnable implements Runnable
{
    private BindPhoneFormDialog owner;

    BindSuccessRunnable(BindPhoneFormDialog bindPhoneDialog)
    {
        owner = bindPhoneDialog;
    }

    public final void run()
    {
        if (owner.loadingDialog != null)
        {
            owner.loadingDialog.dismiss();
            owner.loadingDialog = null;
        }
        owner.step = -1;
        // Stored under "account" and "pwd", the same keys LoginDialog reads to prefill its inputs;
        // "bindType" is set to the string "true".
        LoginManager.putString("account", owner.phoneInput.getText().toString().trim());
        LoginManager.putString("pwd", owner.pwdInput.getText().toString().trim());
        LoginManager.putString("bindType", "true");
        owner.dismiss();
        Toast.makeText(BindPhoneFormDialog.activity, "\u7ED1\u5B9A\u6210\u529F", Toast.LENGTH_LONG).show();
    }
}

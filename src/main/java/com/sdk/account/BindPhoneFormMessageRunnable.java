/*
 * Runs on the UI thread from BindPhoneFormDialog.showMessage. It closes the dialog's loading
 * indicator if one is still held, then shows the message as a long toast on the shared static
 * activity.
 */
package com.sdk.account;

import android.widget.Toast;

final class BindPhoneFormMessageRunnable implements Runnable
{
    private BindPhoneFormDialog owner;
    private final String message;

    BindPhoneFormMessageRunnable(BindPhoneFormDialog bindPhoneDialog, String message)
    {
        owner = bindPhoneDialog;
        this.message = message;
    }

    public final void run()
    {
        if (owner.loadingDialog != null)
        {
            owner.loadingDialog.dismiss();
            // Cleared after dismissing, so a later message skips the dismiss step.
            owner.loadingDialog = null;
        }
        Toast.makeText(BindPhoneFormDialog.activity, message, Toast.LENGTH_LONG).show();
    }
}

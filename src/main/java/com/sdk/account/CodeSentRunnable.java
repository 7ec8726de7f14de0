/*
 * Runs on the UI thread after a bind verification code is sent: it closes and clears the loading
 * dialog, starts a fresh 180-second countdown on the send-code button, stores it in the owner's
 * timer field and shows a long toast.
 */
package com.sdk.account;

import android.widget.Toast;

final class CodeSentRunnable implements Runnable
{
    private BindPhoneFormDialog owner;

    CodeSentRunnable(BindPhoneFormDialog bindPhoneDialog)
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
        owner.timer = new CodeCountdownTimer(owner, 180000L, 1000L);
        owner.timer.start();
        Toast.makeText(BindPhoneFormDialog.activity, "\u83B7\u53D6\u9A8C\u8BC1\u7801\u6210\u529F\u3002", Toast.LENGTH_LONG).show();
    }
}

/*
 * Opens a non-cancelable ConfirmDialog from the login dialog at most once per second, tracked in
 * lastOpenTime on the owning LoginDialog, and then dismisses that dialog.
 */
package com.sdk.account;

import com.sdk.register.ConfirmDialog;

final class ThrottledDialogRunnable
    implements Runnable
{

    private ThrottledDialogClickListener owner;

    ThrottledDialogRunnable(ThrottledDialogClickListener throttledDialogClickListener)
    {
        owner = throttledDialogClickListener;
    }

    public final void run()
    {
        // Ignore repeated taps within one second
        if (System.currentTimeMillis() - owner.dialog.lastOpenTime < 1000L)
        {
            return;
        } else
        {
            // Example: an accepted tap at 5000 ms stores 5000; a tap at 5600 is 600 ms later and
            // ignored, while one at 6100 is 1100 ms later and opens the dialog.
            owner.dialog.lastOpenTime = System.currentTimeMillis();
            ConfirmDialog confirmDialog = new ConfirmDialog(LoginDialog.activity);
            confirmDialog.setCancelable(false);
            confirmDialog.show();
            owner.dialog.dismiss();
            return;
        }
    }
}

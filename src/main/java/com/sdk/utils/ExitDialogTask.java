/*
 * Builds and shows the exit tip dialog on the UI thread, using the "exitdialog" style resource
 * looked up by name. The last dialog argument is empty, and the dismiss listener closes the
 * dialog.
 */
package com.sdk.utils;

import com.sdk.pay.TipDialog;

final class ExitDialogTask implements Runnable {
    private final String title;
    private final String message;
    private XoSdk sdk;

    ExitDialogTask(XoSdk xoSdk, String title, String msg) {
        this.title = title;
        this.message = msg;
    }

    @Override
    public final void run() {
        TipDialog tipDialog = new TipDialog(XoSdk.mActivity
                , PubUtils.getIdentifier(XoSdk.mActivity, "exitdialog", "style")
                , new ExitDialogDismissListener(this)
                , this.title
                , this.message
                , "");
        tipDialog.setTitle("提示");
        // Non-cancelable, so the back key and outside touches do not close it.
        tipDialog.setCancelable(false);
        tipDialog.show();
    }
}

/*
 * Shows the pay tip dialog on the UI thread. The dialog displays title and message, while its
 * listener gets title plus the extra string, which it reports as the result message.
 */
package com.sdk.utils;

import com.sdk.pay.TipDialog;
import com.sdk.pay.XoCallBack;

final class PayExitDialogTask implements Runnable {
    private final String title;
    private final String message;
    private final XoCallBack callback;
    private final String extra;
    private XoSdk sdk;

    PayExitDialogTask(XoSdk xoSdk, String title, String msg, XoCallBack xoCallBack, String extra) {
        this.title = title;
        this.message = msg;
        this.callback = xoCallBack;
        this.extra = extra;
    }

    @Override
    public final void run() {
        TipDialog tipDialog = new TipDialog(XoSdk.mActivity
                , PubUtils.getIdentifier(XoSdk.mActivity, "exitdialog", "style")
                , new PayExitDialogListener(this, this.callback, this.title, this.extra)
                , this.title
                , this.message
                , "");
        tipDialog.setTitle("提示");
        // Non-cancelable, so only the dialog's own callback closes it and reports the result.
        tipDialog.setCancelable(false);
        tipDialog.show();
    }
}

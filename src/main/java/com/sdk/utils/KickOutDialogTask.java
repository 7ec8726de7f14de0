/*
 * Shows the kick-out tip dialog, but only when the SDK's showkickout setting equals "true".
 */
package com.sdk.utils;

import com.sdk.pay.TipDialog;

final class KickOutDialogTask implements Runnable {
    private final String title;
    private final String message;
    private XoSdk sdk;

    KickOutDialogTask(XoSdk xoSdk, String title, String msg) {
        this.sdk = xoSdk;
        this.title = title;
        this.message = msg;
    }

    @Override
    public final void run() {
        // 踢人
        if ("true".equals(this.sdk.getShowkickout())) {
            TipDialog tipDialog = new TipDialog(XoSdk.mActivity
                    , PubUtils.getIdentifier(XoSdk.mActivity, "exitdialog", "style")
                    , new DismissDialogListener(this)
                    , this.title
                    , this.message
                    , this.sdk.getClosekickout());
            tipDialog.setTitle("提示");
            tipDialog.setCancelable(false);
            tipDialog.show();
        }
    }
}

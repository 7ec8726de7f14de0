package com.sdk.utils;

import com.sdk.floatwindow.ExitConfirmDialog;
import com.sdk.floatwindow.WebExitDialog;

/**
 * Shows the exit dialog: the recommended-games page when the login reply's showexitdialog is
 * "true", else the plain confirmation. Throttled to one per second.
 */
final class ShowExitTask implements Runnable {
    private final XoSdk sdk;
    private final ExitCallBack callBack;

    ShowExitTask(XoSdk xoSdk, ExitCallBack exitCallBack) {
        this.sdk = xoSdk;
        this.callBack = exitCallBack;
    }

    @Override
    public final void run() {
        if (System.currentTimeMillis() - sdk.exitTime < 1000) {
            return;
        }
        sdk.exitTime = System.currentTimeMillis();
        if ("true".equals(XoSdk.isShowExit)) {
            new WebExitDialog(XoSdk.mActivity, new WebExitCallBackTracker(this, callBack)).show();
        } else {
            new ExitConfirmDialog(XoSdk.mActivity, new ExitCallBackTracker(this, callBack)).show();
        }
    }
}

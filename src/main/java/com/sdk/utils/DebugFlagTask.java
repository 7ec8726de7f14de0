/*
 * Applies the debug flag on the UI thread: debug sets the test flag to "0" and shows a long toast,
 * and non-debug sets it to "1".
 */
package com.sdk.utils;

import android.widget.Toast;

final class DebugFlagTask implements Runnable {
    private final boolean isDebug;
    private XoSdk sdk;

    DebugFlagTask(XoSdk xoSdk, boolean isDebug) {
        this.isDebug = isDebug;
    }

    @Override
    public final void run() {
        // 显示提示信息
        if (isDebug) {
            XoSdk.set_testflag("0");
            Toast.makeText(XoSdk.mActivity, "提醒：当前SDK处于DeBug模式。", Toast.LENGTH_LONG).show();
        } else {
            XoSdk.set_testflag("1");
        }
    }
}

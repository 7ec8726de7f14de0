package com.sdk.utils;

import com.sdk.pay.PayVerifier;
import com.sdk.pay.XoCallBack;

/** A guest account may not pay here: shows the server's message; closing it fails the payment. */
final class TipDialogTask implements Runnable {
    private final XoSdk sdk;
    private final XoCallBack callback;
    private final String orderId;

    TipDialogTask(XoSdk xoSdk, XoCallBack xoCallBack, String msg) {
        this.sdk = xoSdk;
        this.callback = xoCallBack;
        this.orderId = msg;
    }

    @Override
    public final void run() {
        new PayExitDialogTask(sdk, PayVerifier.getInstance().message, "", callback, orderId.replace("ZZ", "")).run();
    }
}

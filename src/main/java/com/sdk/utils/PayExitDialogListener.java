/*
 * Pay dialog callback that reports a fixed payResult (1, 2, title, message, "alipay") to the game
 * before dismissing the dialog, for either choice.
 */
package com.sdk.utils;

import android.app.Dialog;

import com.sdk.pay.DialogCallback;
import com.sdk.pay.XoCallBack;

final class PayExitDialogListener implements DialogCallback {
    private final XoCallBack callback;
    private PayExitDialogTask task;
    private final String title;
    private final String message;

    PayExitDialogListener(PayExitDialogTask payExitDialogTask, XoCallBack xoCallBack, String title, String msg) {
        this.callback = xoCallBack;
        this.title = title;
        this.message = msg;
    }

    @Override
    public final void onResult(Dialog dialog, boolean confirmed) {
        this.callback.payResult(1, 2, this.title, this.message, "alipay");
        dialog.dismiss();
    }
}

/*
 * Carries one purchase to the pay dialog. run hands the activity, amount, product name,
 * description and order id to sdk.payment.showPayDialog, together with a PayResultHandler. That
 * handler gets the callback, the amount and extraData.
 */
package com.sdk.utils;

import android.app.Activity;

import com.sdk.pay.XoCallBack;

final class PayTask implements Runnable{
    private final  Activity activity;
    private final int amount;
    private final String productName;
    private final String productDesc;
    private final String cpOrderId;
    private final XoCallBack callback;
    private final String extraData;
    XoSdk sdk;

    PayTask(XoSdk sdk, Activity activity, int amount, String productName, String productDesc, String cpOrderId, XoCallBack callback, String extraData) {
        this.sdk = sdk;
        this.activity = activity;
        this.amount = amount;
        this.productName = productName;
        this.productDesc = productDesc;
        this.cpOrderId = cpOrderId;
        this.callback = callback;
        this.extraData = extraData;
    }

    @Override
    public final void run() {

        // extraData does not go to the dialog; only the result handler receives it, along with the
        // amount again.
        sdk.payment.showPayDialog(this.activity
                                    ,this.amount
                                    ,this.productName
                                    ,this.productDesc
                                    ,this.cpOrderId
                                    ,new PayResultHandler(this
                                                            , this.callback
                                                            , this.amount
                                                            , this.extraData));
    }
}

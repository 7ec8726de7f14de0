package com.sdk.utils;

import android.app.Activity;

import com.sdk.pay.XoCallBack;

final class PayTask2 implements Runnable{
    private final  Activity activity;
    private final int amount;
    private final String productName;
    private final String productDesc;
    private final String cpOrderId;
    private final XoCallBack callback;
    private final String extraData;
    XoSdk sdk;

    PayTask2(XoSdk xoSdk, Activity activity, int i, String str, String str2, String str3, XoCallBack xoCallBack, String str4) {
        this.sdk = xoSdk;
        this.activity = activity;
        this.amount = i;
        this.productName = str;
        this.productDesc = str2;
        this.cpOrderId = str3;
        this.callback = xoCallBack;
        this.extraData = str4;
    }

    @Override
    public final void run() {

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

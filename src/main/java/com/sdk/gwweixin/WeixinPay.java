/*
 * Single-instance payment channel. Its pay call stores the listener, pay type and order number in
 * static fields, then starts LaunchPayRunnable on a new thread. onPayResult later reads those
 * fields to report the outcome to that listener, so pay must run first, and each new pay call
 * overwrites them.
 */
package com.sdk.gwweixin;

import android.app.Activity;
import android.util.Log;

import com.sdk.pay.PayManager;
import com.sdk.pay.PayResultListener;

public final class WeixinPay extends PayChannel {
    private static PayResultListener resultListener;
    private static int payType;
    private static String payOrderNo;
    private static WeixinPay instance = null;
    static String gwchannel = "gweixin";
    static Activity currentActivity = null;
    /**
     * Always records the given activity, which LaunchPayRunnable uses to start the pay screen. The
     * instance is built only on the first call, so PayManager arguments passed on later calls are
     * ignored.
     */
    public static WeixinPay getInstance(Activity activity, PayManager payManager) {
        currentActivity = activity;
        if (instance == null) {
            instance = new WeixinPay(activity, payManager);
        }
        return instance;
    }

    public static void onPayResult(int requestCode, int code) {
        PayManager.gwChannel = "";
        Log.v("hc","opr:"+PayManager.gwChannel);
        // Only the request code used by LaunchPayRunnable reports anything. Code 1 reports status
        // 0, while 0, -1, -2 and any other code report status 2, each with its own message.
        if (requestCode == 4144) {
            PayManager.lastOrderId = null;
            if (code == 1) {
                resultListener.onPayResult(payType, 0, "支付成功", payOrderNo, gwchannel);
                return;
            }
            if (code == 0) {
                resultListener.onPayResult(payType, 2, "处理中", payOrderNo, gwchannel);
                return;
            }
            if (code == -1) {
                resultListener.onPayResult(payType, 2, "支付失败", payOrderNo, gwchannel);
                return;
            }
            if (code == -2) {
                resultListener.onPayResult(payType, 2, "支付未完成", payOrderNo, gwchannel);
                return;
            }
            resultListener.onPayResult(payType, 2, "支付未完成2", payOrderNo, gwchannel);
        }
    }

    private WeixinPay(Activity activity, PayManager payManager) {
        super(activity, payManager);
    }

    @Override
    public final void pay(int type, float amount, String subject, String notifyURL, String ext,
                          String orderNo, PayResultListener callback) {
        super.pay(type, amount, subject, notifyURL, ext, orderNo, callback);
        PayManager.gwChannel = "weixin";
        resultListener = callback;
        payType = type;
        payOrderNo = orderNo;
        new Thread(new LaunchPayRunnable(this, amount, subject, orderNo)).start();
    }
}

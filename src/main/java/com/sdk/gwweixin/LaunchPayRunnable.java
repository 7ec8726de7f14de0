/*
 * Builds the intent that opens PayInterfaceActivity with the order's amount, name and number, the
 * game and channel ids, and the client IP. It then starts that activity for a result from the
 * activity WeixinPay last recorded. WeixinPay.pay runs it on a new worker thread.
 */
package com.sdk.gwweixin;

import android.content.Intent;

import com.sdk.pay.PayManager;
import com.sdk.utils.PubUtils;

final class LaunchPayRunnable
        implements Runnable {
    private final float amount;
    private final String subject;
    private final String orderNo;
    private WeixinPay weixinPay;

    LaunchPayRunnable(WeixinPay weixinPay, float amount, String subject, String orderNo) {
        this.amount = amount;
        this.subject = subject;
        this.orderNo = orderNo;
    }

    @Override
    public final void run() {
        // Marks the channel name as PayManager's pending order id; WeixinPay.onPayResult sets it
        // back to null once a result with the matching request code arrives.
        PayManager.lastOrderId = WeixinPay.gwchannel;
        Intent intent = new Intent(WeixinPay.currentActivity, PayInterfaceActivity.class);
        intent.putExtra("payUrl", "https://pay.example/PayServer/Web/pay.do");
        intent.putExtra("mhtOrderAmt", amount);
        intent.putExtra("mhtOrderName", subject);
        intent.putExtra("mhtOrderNo", orderNo);
        intent.putExtra("gameid", PubUtils.getGameID(WeixinPay.currentActivity));
        intent.putExtra("channelid", PubUtils.getAppID(WeixinPay.currentActivity));
        intent.putExtra("user_ip", PubUtils.getNetIp());
        intent.putExtra("payType", "100");
        // This request code must equal the one WeixinPay.onPayResult compares against, because any
        // other value makes it report nothing to the listener.
        WeixinPay.currentActivity.startActivityForResult(intent, 4144);
    }
}

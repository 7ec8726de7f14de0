/*
 * Base class for a payment channel that holds the host activity, the PayManager and the current
 * order's fields, and offers Message factory helpers. Subclasses such as WeixinPay override pay
 * and call this base version, which does nothing here. onActivityResult is likewise an empty hook.
 */
package com.sdk.gwweixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.sdk.pay.PayManager;
import com.sdk.pay.PayResultListener;

public class PayChannel {

    public String orderId = "";
    public Activity activity;
    public PayManager payManager;
    public String orderNo;
    public float amount;
    public String subject;
    public String currency;

    @SuppressWarnings("unused")
    private PayChannel() {
    }

    public PayChannel(Activity activity, PayManager payManager) {
        this.activity = activity;
        this.payManager = payManager;
    }

    /**
     * Each helper takes a Message from the shared pool through Message.obtain instead of
     * allocating one. It sets what and at most one payload, and returns the Message to the caller,
     * who is expected to send it so the Looper recycles it.
     */
    private static Message emptyMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        return message;
    }

    private static Message bundleMessage(int what, Bundle data) {
        Message message = Message.obtain();
        message.setData(data);
        message.what = what;
        return message;
    }

    private static Message objectMessage(int what, Object obj) {
        Message message = Message.obtain();
        message.obj = obj;
        message.what = what;
        return message;
    }

    public static Message stringMessage(int what, String text) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = text;
        return message;
    }

    private static Message textMessage(int what, String text) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = text;
        return message;
    }

    public void recordStartTime() {
        this.payManager.setLastPayTime(System.currentTimeMillis());
    }

    public void onActivityResult(int requestCode, Intent data) {
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void pay(int type, float amount, String subject, String currency, String orderNo2, String orderNo, PayResultListener callback) {
    }
}

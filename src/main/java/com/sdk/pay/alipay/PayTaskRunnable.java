/*
 * Runs the Alipay SDK's payV2 call off the main thread with the order string from the server, then
 * posts the returned result map to the payment's handler as message 1.
 */
package com.sdk.pay.alipay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.sdk.utils.XLog;

import java.util.Map;

final class PayTaskRunnable implements Runnable {
    private AlipayPayment payment;
    private final String payInfo;

    PayTaskRunnable(AlipayPayment payment, String payInfo) {
        this.payment = payment;
        this.payInfo = payInfo;
    }

    @Override
    public final void run() {
    	PayTask alipay = new PayTask(this.payment.activity);
    	XLog.v(this.payInfo);
        // payV2 blocks until the payment flow ends; the true argument asks the SDK to show its
        // loading indicator.
        Map<String, String> result = alipay.payV2(this.payInfo, true);
        XLog.v(result.toString());
        Message msg = new Message();
        // The value 1 is the what value that AlipayResultHandler treats as a result map.
        msg.what = 1;
        msg.obj = result;
        this.payment.handler.sendMessage(msg);
    }
}

/*
 * Turns the result map that PayTaskRunnable posts into one listener callback, tagged with the
 * payment's request id, order number and the "alipay" channel name.
 */
package com.sdk.pay.alipay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;

final class AlipayResultHandler extends Handler {
    private AlipayPayment payment;

    AlipayResultHandler(AlipayPayment payment) {
        this.payment = payment;
    }

    @Override
	public final void handleMessage(Message msg) {
        // A what value of 1 carries the SDK's result map; any other message is reported as a
        // failure with code 2.
        if (msg.what == 1) {
        	Map<String, String> map = (Map) msg.obj;
            AlipayResult result = new AlipayResult(map);
            result.getResult();
            // Only resultStatus "9000" maps to code 0; every other status, an empty one included,
            // is reported with code 2.
            if (TextUtils.equals(result.getResultStatus(), "9000")) {
            	
				this.payment.callback.onPayResult(this.payment.requestId, 0, "支付成功",
						this.payment.outTradeNo, "alipay");
			} else {
				this.payment.callback.onPayResult(this.payment.requestId, 2, "支付结果确认中",
						this.payment.outTradeNo, "alipay");
			}
        } else {
        	this.payment.callback.onPayResult(this.payment.requestId, 2, "支付失败",
					this.payment.outTradeNo, "alipay");
        }

    }
}

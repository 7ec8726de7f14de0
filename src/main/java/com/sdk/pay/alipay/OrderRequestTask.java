/*
 * Runs on the executor thread that AlipayPayment.pay creates. It sends the order parameters to the
 * payment server and then either reports a failure or passes the server's response, as the pay
 * info, to a new PayTaskRunnable thread.
 */
package com.sdk.pay.alipay;

import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;

import java.util.HashMap;

final class OrderRequestTask implements Runnable {
	private AlipayPayment payment;
	private final HashMap params;

	OrderRequestTask(AlipayPayment payment, HashMap params) {
		super();
		this.payment = payment;
		this.params = params;
	}

	@Override
	public final void run() {
		XLog.v("--->下单地址：" + this.params + "-----");
		
		String response = PubUtils.doGet(this.payment.activity, this.params, "https://pay.example/PayServer/Alipay/alipayOrder.do");
		// Only the exact string "fail" counts as failure. Any other response, null included, is
		// handed on unchanged to the SDK call.
		if ("fail".equals(response)) {
			this.payment.callback.onPayResult(this.payment.requestId, 2,
					"订单创建失败", this.payment.outTradeNo, "alipay");
		} else {
			Runnable payRunnable = new PayTaskRunnable(this.payment, response);
			Thread payThread = new Thread(payRunnable);
			payThread.start();
		}
		
	}
}

/*
 * Shows a short toast on the UI thread. The text is the message on the PayVerifier singleton, or a
 * fixed order-creation-failed text when that message is empty.
 */
package com.sdk.utils;

import android.app.Activity;
import android.widget.Toast;

import com.sdk.pay.PayVerifier;

final class PayMessageToast implements Runnable{

	private final Activity activity;
	private PayTypeRequestTask task;

	PayMessageToast(PayTypeRequestTask task, Activity a) {
		this.task = task;
		this.activity = a;
	}

	public void run() {
		// Reads the shared message at the moment this runs, so it shows whatever the last
		// verifyPayment call left there.
		if (!PubUtils.isEmpty(PayVerifier.getInstance().message))
		{
			Toast.makeText(activity, PayVerifier.getInstance().message, Toast.LENGTH_SHORT).show();
		}else{
			Toast.makeText(activity, "订单创建失败，请重新支付。", Toast.LENGTH_SHORT).show();
		}
	}

}

/*
 * Posted to the UI thread when no network is available before a payment; it reports the failure to
 * the game's callback and shows a short toast.
 */
package com.sdk.utils;

import android.app.Activity;
import android.widget.Toast;

import com.sdk.pay.XoCallBack;

final class NetworkErrorToast implements Runnable
{	
	private final Activity activity;
	private final XoCallBack callBack;
	private final String orderId;
	private PayTypeRequestTask task;

	NetworkErrorToast(PayTypeRequestTask task, XoCallBack callBack, String orderId, Activity activity)
	{
		this.task = task;
		this.callBack = callBack;
		this.orderId = orderId;
		this.activity = activity;
	}

	public final void run()
	{
		// Every "ZZ" is stripped from the order id before reporting, e.g. "ZZ123" is reported as
		// "123".
		this.callBack.payResult(1, 2, "网络连接失败，请检查网络后重新支付。",orderId.replace("ZZ", ""),"alipay");
		Toast.makeText(this.activity, "网络连接失败，请检查网络后重新支付。", Toast.LENGTH_SHORT).show();
	}
	
}

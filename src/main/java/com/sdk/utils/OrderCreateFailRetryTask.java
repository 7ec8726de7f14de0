/*
 * Posted to the UI thread when order verification fails in the ordinary payment path. It closes
 * the progress dialog, reports failure with the order id to the callback, and shows a short toast.
 */
package com.sdk.utils;

import android.app.Activity;
import android.widget.Toast;

import com.sdk.pay.XoCallBack;
import com.tencent.mm.opensdk.utils.Log;

final class OrderCreateFailRetryTask implements Runnable{

	private final XoCallBack callBack;
	private final String orderId;
	private final Activity activity;
	private PayTypeRequestTask task;

	OrderCreateFailRetryTask(PayTypeRequestTask task, XoCallBack callBack, String orderId,
			Activity activity) {
		this.task = task;
		this.callBack = callBack;
		this.orderId = orderId;
		this.activity = activity;
	}

	public void run() {
		Log.i("qx", "订单创建失败");
		// The dialog is closed first so the toast is not left behind a spinner that nothing else
		// would dismiss on this path.
		PubUtils.closeProgressDialog();
		//提交服务器失败，弹出提示重新支付
		callBack.payResult(1, 2, "订单创建失败，请重新支付。",orderId.replace("ZZ", ""),"alipay");
		Toast.makeText(activity, "订单创建失败，请重新支付。", Toast.LENGTH_SHORT).show();
	}

}

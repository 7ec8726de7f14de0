package com.sdk.utils;

import android.app.Activity;
import android.widget.Toast;

import com.sdk.pay.XoCallBack;

final class NetworkErrorToast implements Runnable
{	
	private final Activity activity;
	private final XoCallBack callBack;
	private final String orderId;
	private PayTask3 task;

	NetworkErrorToast(PayTask3 task, XoCallBack paramXoCallBack1, String paramString1, Activity paramActivity2)
	{
		this.task = task;
		this.callBack = paramXoCallBack1;
		this.orderId = paramString1;
		this.activity = paramActivity2;
	}

	/**
	 * Posted to the UI thread because it shows a Toast. Reports failure (1, 2) with "ZZ" stripped,
	 * e.g. "ZZ88" gives "88".
	 */
	public final void run()
	{
		this.callBack.payResult(1, 2, "网络连接失败，请检查网络后重新支付。",orderId.replace("ZZ", ""),"alipay");
		Toast.makeText(this.activity, "网络连接失败，请检查网络后重新支付。", 0).show();
	}
	
}

/*
 * Runs one payment attempt: it checks connectivity, verifies the order through the PayVerifier
 * singleton, then either stops with a dialog or failure callback or hands the order to the SDK's
 * payment flow. verifyPayment leaves its outcome in shared singleton fields (channelName,
 * payXoType, message, tipMessage), so it must run before those are read. Toasts are posted with
 * runOnUiThread, which lets run() be called from a background thread.
 */
package com.sdk.utils;

import android.app.Activity;

import com.sdk.pay.PayVerifier;
import com.sdk.pay.XoCallBack;

/*异步任务*/
final class PayTypeRequestTask implements Runnable
{
	private final Activity activity;
	private final String accountId;
	private final String orderId;
	private final int amount;
	private final XoCallBack callBack;
	private final String payType;
	private XoSdk sdk;
	private final String notifyUrl;

	PayTypeRequestTask(XoSdk sdk, Activity activity, XoCallBack callBack, String orderId,
			String accountId, int amount, String payType, String notifyUrl)
	{
		this.sdk = sdk;
		this.activity = activity;
		this.callBack = callBack;
		this.orderId = orderId;
		this.accountId = accountId;
		this.amount = amount;
		this.payType = payType;
		this.notifyUrl = notifyUrl;
	}
	
	public final void run()
	{

		// Without a connection the task reports failure and returns before any verification
		// request is made.
		if (!PubUtils.IsHaveInternet(activity))
		{
			activity.runOnUiThread(new NetworkErrorToast(this,callBack, orderId,activity));
			return;

		}else{
			
			if("true".equals(sdk.getRealName())&&(sdk.getAge()==0)){  //如果是实名制游戏，并且玩家未通过实名制认证
				// With isPayRealName "1", no verification request is sent; the custom dialog shows
				// tipMessage and the flow stops.
				if("1".equals(sdk.isPayRealName)){  //如果是实名未通过禁止支付
					sdk.TS_Custom_Dialog(callBack,orderId, PayVerifier.getInstance().tipMessage,"real");//充值弹窗需要传一个参数用来判断是否实名制
					return;
				}else{
					// When this succeeds, the flow goes straight to routing; the guest-account and
					// "fail" channel checks below apply only to the other branch.
					boolean result = PayVerifier.getInstance().verifyPayment(activity, XoSdk.get_accountid(), accountId, sdk.get_serverid(), orderId, orderId, amount);
					if (!result)
					{
						activity.runOnUiThread(new OrderCreateFailTask(this,callBack, orderId,activity));
						return;
					}
				}
			}else{
			
			boolean result = PayVerifier.getInstance().verifyPayment(activity, XoSdk.get_accountid(), accountId, sdk.get_serverid(), orderId, orderId, amount);
			if (!result)
			{
				activity.runOnUiThread(new OrderCreateFailRetryTask(this,callBack,orderId,activity));
				return ;
			}
			
			// A guest-channel session with no default account stops here with TS_Dialog instead of
			// paying.
			if (PayVerifier.getInstance().channelName.equals("openGuest"))
			{
				if (PayVerifier.isNoDefaultAccount())
				{
					sdk.TS_Dialog(callBack, orderId);
					return ;
				}
			}
			
			// channelName "fail" stops the flow here only when real-name mode is on; otherwise it
			// falls through to routing and ends in the final else, which reports the server
			// message.
			if (PayVerifier.getInstance().channelName.equals("fail") && "true".equals(sdk.getRealName()))
			{
				sdk.TS_Custom_Dialog(callBack,orderId, PayVerifier.getInstance().message,"");
				return ;
			}
			}
		}
			
		// Reached only after every check passes: the order parameters are stored on the SDK, and
		// the progress dialog is closed before payment starts.
		sdk.set_param(orderId, String.valueOf(amount), accountId, payType);
		PubUtils.closeProgressDialog();
		
		// For channel "xiaoaopay", a payXoType equal to gwPay or hywpay picks that mode. Any other
		// type picks hywpay when getHnCompanyInfo returns "true", and gwPay otherwise. Every other
		// channel reports failure.
		if (PayVerifier.getInstance().payXoType.equals(XoSdk.gwPay) && 
				PayVerifier.getInstance().channelName.equals("xiaoaopay")) 
		{
			sdk.onSdkPay_(activity, amount, payType, orderId,XoSdk.gwPay, notifyUrl,callBack);
		}
		else if (PayVerifier.getInstance().payXoType.equals(XoSdk.hywpay) &&
				PayVerifier.getInstance().channelName.equals("xiaoaopay"))
		{
			sdk.onSdkPay_(activity, amount, payType, orderId,XoSdk.hywpay, notifyUrl,callBack);
		}
		else if (PayVerifier.getInstance().channelName.equals("xiaoaopay"))
		{
			if (PubUtils.getHnCompanyInfo(activity).equals("true"))
			{
				sdk.onSdkPay_(activity, amount, payType, orderId,XoSdk.hywpay, notifyUrl,callBack);
			}else{
				sdk.onSdkPay_(activity, amount, payType, orderId, XoSdk.gwPay, notifyUrl,callBack);
			}
		}
		else
		{

			// Reports failure with the verifier's message and an order id stripped of "ZZ", then
			// shows the same message as a toast.
			callBack.payResult(1, 2, PayVerifier.getInstance().message,orderId.replace("ZZ", ""),"alipay");
			activity.runOnUiThread(new PayMessageToast(this,activity));
		}

	}
}

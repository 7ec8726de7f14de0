/*
 * Handler that turns the order-check reply into a result code for the activity. It first calls
 * dismissProgress, then maps message 4 by its text. Messages 5 and 6 each show a toast and send
 * -1.
 */
package com.sdk.gwweixin;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import java.lang.ref.WeakReference;

final class PayResultHandler extends Handler {
	private PayInterfaceActivity activity;

	public PayResultHandler(PayInterfaceActivity activity,
			PayInterfaceActivity referent) {
		this.activity = activity;
		activityRef = new WeakReference(referent);
	}

	private WeakReference activityRef;

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		// If the weakly held activity has been collected, the message is dropped and no result is
		// sent.
		PayInterfaceActivity activity = (PayInterfaceActivity) activityRef
				.get();
		if (activity != null) {
			activity.dismissProgress();
			switch (message.what) {
			default:
				return;
			case 4:
                LogUtil.debug("接口返回数据",message.obj.toString());
				String msg = message.obj.toString();
				PayResult result = new PayResult();
				if (msg != null && msg.equals("1"))
					result.setSuccess(1);
				else
					result.setErrorMsg(msg);
				// A body of exactly 1 sends 1, and any other non-empty body sends -1. An empty
				// body leaves the error message empty and sends the default -2.
				if (!TextUtils.isEmpty(result.getErrorMsg())) {
					this.activity.sendResult(-1);
				} else {
					int rc = result.getResultCode();
					this.activity.sendResult(rc);
				}
				break;
			case 5:
				Toast.makeText(activity, "查询失败", Toast.LENGTH_SHORT).show();
				this.activity.sendResult(-1);
				break;
			case 6:
				Toast.makeText(activity, "查询错误", Toast.LENGTH_SHORT).show();
				this.activity.sendResult(-1);
				break;
			}
		}
	}
}

package com.sdk.pay;

/** The game's payment callback; status 0 is paid, 1 in progress, 2 failed, 3 refused. */
public interface XoCallBack {
	void payResult(int rtype, int code, String msg, String orderId, String payType);
}

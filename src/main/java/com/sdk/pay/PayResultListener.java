package com.sdk.pay;

/** A payment channel's result: request type, status, message, order id and channel. */
public interface PayResultListener {
	void onPayResult(int reqType, int status, String msg, String orderId, String channel);
}

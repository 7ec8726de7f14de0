package com.sdk.core;

/** A reply of the account server: the body on success, else the message. */
public interface HttpResultListener {
	void onSuccess(String body);

	void onError(String message);
}

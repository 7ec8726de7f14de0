package com.sdk.common;

import com.sdk.realname.RealNameModel;

/** The result of a real-name submission. */
public interface RealNameListener {
	void onSuccess(RealNameModel model);

	void onError(String message);
}

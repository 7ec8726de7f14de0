package com.sdk.view;

import com.sdk.realname.RealNameModel;

/** The real-name dialog as its verifier sees it. */
public interface RealNameVerifyCallback {
	void onVerifySuccess(RealNameModel model);

	void onVerifyError(String message);
}

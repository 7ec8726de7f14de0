/*
 * Presenter for the real-name dialog. verify hands the name and ID number to a new RealNameAuth
 * with this object as listener. The two listener methods forward the parsed model or the error
 * text unchanged to the view.
 */
package com.sdk.core;

import android.app.Activity;

import com.sdk.common.RealNameListener;
import com.sdk.login.RealNameAuth;
import com.sdk.realname.RealNameModel;
import com.sdk.view.RealNameVerifyCallback;

/** The real-name dialog's presenter: submits name and ID number and reports to the view. */
public final class RealNameVerifier implements RealNameListener {
	private final Activity activity;
	private final RealNameVerifyCallback view;

	public RealNameVerifier(Activity activity, RealNameVerifyCallback view) {
		this.activity = activity;
		this.view = view;
	}

	public void verify(String name, String idCardNo) {
		new RealNameAuth(activity).submitRealName(name, idCardNo, this);
	}

	@Override
	public void onSuccess(RealNameModel model) {
		view.onVerifySuccess(model);
	}

	@Override
	public void onError(String message) {
		view.onVerifyError(message);
	}
}

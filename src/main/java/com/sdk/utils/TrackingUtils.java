/*
 * Static facade that forwards account, order, payment and login events to an analytics tracking
 * library; registration is also reported to AppLogManager. getInstance stores the activity in a
 * static field that registerAccount later reads, so getInstance must have been called with a live
 * activity first. Each tracking method calls TrackingHelper.getInstance() before reporting.
 */
package com.sdk.utils;

import android.app.Activity;

import com.reyun.tracking.sdk.Tracking;
import com.sdk.applog.AppLogManager;
import com.sdk.tracking.TrackingHelper;

public final class TrackingUtils {

	private static TrackingUtils instance;
	private static Activity activity;

	/**
	 * Overwrites the stored activity on every call, even when the instance already exists.
	 */
	public static TrackingUtils getInstance(Activity activity) {
		TrackingUtils.activity = activity;
		XLog.v("td_AT:"+PubUtils.getTracking(activity));
		if (instance == null) {
			instance = new TrackingUtils();
		}
		return instance;
	}

	private static void emptyHook(){}
	
	public static void registerAccount(String accountId) {
		TrackingHelper.getInstance();
		Tracking.setRegisterWithAccountID(accountId);
		AppLogManager.getInstance(activity);
		AppLogManager.reportRegister();
	}

	public static void trackOrder(String orderId, double totalAmount,String account, String pushUrl) {
		TrackingHelper.getInstance();
		// The double goes through string concatenation and back to float, e.g. 6.0 becomes "6.0"
		// and then 6.0f; the currency is always CNY.
		Tracking.setOrder(orderId, "CNY", Float.parseFloat(totalAmount+""));
	}

	/**
	 * totalAmount must be a numeric string, e.g. "600" is reported as 6.0; a non-numeric value
	 * makes Float.parseFloat throw NumberFormatException.
	 */
	public static void trackPayment(String paymentName, String orderId,String totalAmount, String currencyType, String account) {
		TrackingHelper.getInstance();
		// 金额以分传入，上报时换算成元
		Tracking.setPayment(orderId, account, currencyType, Float.parseFloat(totalAmount)/100);
	}

	public static void trackLogin(String loginName) {
		TrackingHelper.getInstance();
		Tracking.setLoginSuccessBusiness(loginName);
	}
}

/*
 * Forwards game events to the Tracking library through static methods. init must run first, since
 * it starts Tracking with keys from PubUtils and then sets up AppLogManager.
 */
package com.sdk.tracking;

import android.app.Activity;

import com.reyun.tracking.sdk.Tracking;
import com.sdk.applog.AppLogManager;
import com.sdk.utils.PubUtils;

public final class TrackingHelper {
	
	private static TrackingHelper instance;
	
	public static TrackingHelper getInstance() {
		if (instance == null) {
			instance = new TrackingHelper();
		}
		return instance;
	}
	
	public static void init(Activity act) {
		Tracking.initWithKeyAndChannelId(act.getApplication(), PubUtils.getTracking(act), PubUtils.getAppID(act));
		AppLogManager.getInstance(act);
		AppLogManager.initAppLog();
	}
		
	public static void onLoginSuccess(String id) {
		Tracking.setLoginSuccessBusiness(id);
	}
	
	public static void reportOrder(String orderId, double money) {
		Tracking.setOrder(orderId, "CNY", Float.parseFloat(money+""));
	}
	
	public static void reportPayment(String orderId, String money, String name, String payType) {
		// money is in cents: "1999" reports 19.99, and non-numeric text throws
		// NumberFormatException.
		Tracking.setPayment(orderId, payType, name, Float.parseFloat(money)/100f);
	}
	
	public static void reportRegister() {
		Tracking.setRegisterWithAccountID(Tracking.getDeviceId());
	}
}

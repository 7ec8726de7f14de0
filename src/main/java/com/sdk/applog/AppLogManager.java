/*
 * Wraps AppLog analytics and GameReportHelper game events in static methods that act only when
 * PubUtils.getTTiaoAppID returns a positive id for the stored Activity. getInstance stores that
 * Activity in a static field, and initAppLog and the report methods read it, so getInstance must
 * run first. TrackingHelper.init follows that order.
 */
package com.sdk.applog;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;

public final class AppLogManager {

	private static AppLogManager instance;

	private static Activity activity;

	public static AppLogManager getInstance(Activity mActivity) {
		activity = mActivity;
		if (instance == null) {
			instance = new AppLogManager();
		}
		return instance;
	}

	/**
	 * Finds this process's name by matching its pid against the running processes. Returns null if
	 * no entry matches or if the lookup throws.
	 */
	private static String getProcessName(Context cxt) {
		String processName = null;
		try {
			int pid = android.os.Process.myPid();
			ActivityManager mActivityManager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
			for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
				if (appProcess.pid == pid) {
					processName = appProcess.processName;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return processName;
	}

	public static void initAppLog() {
		try {
			// A zero or negative id skips all AppLog setup and only logs the other branch.
			if (PubUtils.getTTiaoAppID(activity) > 0) {
				InitConfig config = new InitConfig("" + PubUtils.getTTiaoAppID(activity), PubUtils.getAppID(activity));
				config.setUriConfig(0);
				// only initialise in the main process
				if (activity.getPackageName().equals(getProcessName(activity))) {
					AppLog.setEnableLog(false);
					// Enable Game Report Function
					config.setEnablePlay(true);
					AppLog.init(activity, config);
				}
				XLog.v("is tt app");
			}else{
				XLog.v("is man app");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void reportPurchase(String productId, String productName, String orderId, String payType, int money) {
		if(PubUtils.getTTiaoAppID(activity)>0){
			// "alipay" selects the Alipay label and any other channel the WeChat one. Quantity is
			// always 1.
			GameReportHelper.onEventPurchase(productId, productName, orderId, 1, "alipay".equals(payType) ? "支付宝" : "微信", "CNY", true, money);
		}
	}

	/**
	 * Records a mobile registration, but only when the id is positive.
	 */
	public static void reportRegister() {
		if (PubUtils.getTTiaoAppID(activity) > 0) {
			GameReportHelper.onEventRegister("mobile", true);
		}
	}
}

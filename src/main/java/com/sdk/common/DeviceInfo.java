/*
 * A process-wide singleton whose getters read the static fields of com.sdk.device.DeviceInfo. They
 * return whatever its collect last stored: a null MEID and empty MACs before it has run.
 */
package com.sdk.common;

import android.content.Context;

/** The collected device ids (com.sdk.device.DeviceInfo) for the real-name request. */
public final class DeviceInfo {
	private static DeviceInfo instance;

	public static synchronized DeviceInfo getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceInfo();
		}
		return instance;
	}

	public String getMeid() {
		return com.sdk.device.DeviceInfo.getMeid();
	}

	public String getMac() {
		return com.sdk.device.DeviceInfo.getMac();
	}

	public String getMac2() {
		return com.sdk.device.DeviceInfo.getMac2();
	}
}

package com.sdk.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/** Device ids sent with the account requests: "device,mac" when a MAC is known. */
public final class DeviceIdUtil {

	/** "mac" or "mac1,mac2" of the hardware interfaces; null when there is none. */
	public static String getMacAddresses(Context context) {
		StringBuilder sb = new StringBuilder();
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = ni.getHardwareAddress();
				if (mac == null || mac.length == 0) {
					continue;
				}
				StringBuilder one = new StringBuilder();
				for (byte b : mac) {
					one.append(one.length() > 0 ? ":" : "").append(String.format("%02x", b));
				}
				sb.append(sb.length() > 0 ? "," : "").append(one);
				if (sb.indexOf(",") > 0) {
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.length() == 0 ? null : sb.toString();
	}

	/** "device,mac": the device id (IMEI, else Android id) and the first MAC, or the id alone. */
	public static String getDeviceId(Context context) {
		String device = PubUtils.getImei(context);
		if (PubUtils.isEmpty(device)) {
			device = PubUtils.getAndroidId(context);
		}
		String macs = getMacAddresses(context);
		if (PubUtils.isEmpty(device)) {
			return macs;
		}
		return macs == null ? device : device + "," + macs.split(",")[0];
	}
}

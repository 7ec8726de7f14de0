/*
 * Static store for the ids sent with the real-name request. init must run before collect, because
 * collect reads the saved application context. collect fills mac and mac2 from the MAC list, then
 * sets meid from the IMEI and replaces it with a non-null reflected getMeid value.
 */
package com.sdk.device;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.sdk.utils.DeviceIdUtil;
import com.sdk.utils.PubUtils;

import java.lang.reflect.Method;

/** Collects the device ids that the real-name request sends: MEID and up to two MACs. */
public final class DeviceInfo {
	static Context context;
	static String meid;
	static String mac = "";
	static String mac2 = "";

	public static void init(Activity activity) {
		context = activity.getApplicationContext();
	}

	/** Reads the MEID through TelephonyManager.getMeid, which older systems lack. */
	public static void collect() throws NoSuchMethodException {
		// Null when no interface has a hardware address; mac and mac2 then keep their earlier
		// values ("" at first).
		String macs = DeviceIdUtil.getMacAddresses(context);
		if (macs != null) {
			String[] parts = macs.split(",");
			mac = parts[0];
			// With "a,b" mac is "a" and mac2 is "b"; with a single "a", mac2 becomes "".
			mac2 = parts.length > 1 ? parts[1] : "";
		}
		meid = PubUtils.getImei(context);
		// When the method is absent, NoSuchMethodException escapes collect after the MACs and the
		// IMEI value are already stored.
		Method getMeid = TelephonyManager.class.getMethod("getMeid");
		try {
			Object value = getMeid.invoke(context.getSystemService(Context.TELEPHONY_SERVICE));
			if (value != null) {
				meid = value.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String getMeid() {
		return meid;
	}

	public static String getMac() {
		return mac;
	}

	public static String getMac2() {
		return mac2;
	}
}

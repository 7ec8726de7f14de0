package com.sdk.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Device and game facts for the real-name code; the same sources as PubUtils. */
public final class DeviceUtils {

	public static int getResId(Context context, String name, String defType) {
		return PubUtils.getIdentifier(context, name, defType);
	}

	public static boolean isEmpty(String s) {
		return PubUtils.isEmpty(s);
	}

	public static int toInt(String s) {
		return PubUtils.parseInt(s);
	}

	public static String getChannelId(Context context) {
		return PubUtils.getAppID(context);
	}

	public static String getGameId(Context context) {
		return PubUtils.getGameID(context);
	}

	public static String getGameVersion(Context context) {
		return PubUtils.getVserionCode(context);
	}

	public static String getAndroidId(Context context) {
		return PubUtils.getAndroidId(context);
	}

	/** Today's key for the online time, "yyyyMMdd". */
	public static String getTimeKey() {
		return PubUtils.getDate();
	}

	/** Yesterday's key, in the same form. */
	public static String getPreviousTimeKey() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -1);
		return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
	}
}

/*
 * Static helpers the SDK shares. Settings come from the application's manifest meta-data and read
 * as "" when absent. There are also device and network facts, date strings and plain HTTP. The
 * progress dialog is one static instance, mpDialog, shown through the UI thread and closed by
 * closeProgressDialog, which also cancels any pending timed dismissal posted on the main-looper
 * handler. HTTP goes through open, which sets ten-second time-outs, then read, which turns any
 * status other than 200 into an exception. doGet reports that failure as "fail" and sendPost as
 * "".
 */
package com.sdk.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared helpers: the game's settings (manifest meta-data), device facts, dates, plain HTTP and
 * the progress dialog.
 */
public final class PubUtils {
	/**
	 * Holds the one progress dialog; closeProgressDialog dismisses it and sets it back to null.
	 */
	public static ProgressDialog mpDialog;
	/**
	 * Bound to the main looper, so whatever it runs executes on the UI thread.
	 */
	public static Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * removeCallbacks matches by identity, so only this instance, if posted on handler, is
	 * cancelled by closeProgressDialog.
	 */
	public static Runnable runnable = new DismissDialogTask();

	/** Reads a manifest meta-data value of the application as text, "" when absent. */
	private static String getMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle data = info.metaData;
			// A missing bundle and a missing key both end in "", the same as any exception below.
			if (data == null || data.get(key) == null) {
				return "";
			}
			// String.valueOf also covers meta-data the manifest stores as a number, e.g. 1001
			// becomes "1001"; trim strips surrounding spaces.
			return String.valueOf(data.get(key)).trim();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getAppID(Context context) {
		return getMetaData(context, "XO_APPID");
	}

	public static String getGameID(Context context) {
		return getMetaData(context, "XO_GAMEID");
	}

	public static String getAppKey(Activity activity) {
		return getMetaData(activity, "XO_APPKEY");
	}

	public static String getTracking(Activity activity) {
		return getMetaData(activity, "XO_TRACKING_KEY");
	}

	public static int getTTiaoAppID(Activity activity) {
		// An absent or non-numeric value becomes 0 through parseInt.
		return parseInt(getMetaData(activity, "XO_TT_APPID"));
	}

	public static String getHnCompanyInfo(Activity activity) {
		return getMetaData(activity, "XO_HN_COMPANY");
	}

	public static int getIdentifier(Context context, String name, String defType) {
		return context.getResources().getIdentifier(name, defType, context.getPackageName());
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/**
	 * Null, empty or non-integer text gives 0: " 42 " gives 42, "4.2" gives 0, and null fails at
	 * trim and is caught.
	 */
	public static int parseInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Any failure, including the exception raised when the phone-state permission is missing, is
	 * caught and returns null.
	 */
	public static String getImei(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getDeviceId();
		} catch (Exception e) {
			return null;
		}
	}

	public static String getIMSI(Activity activity) {
		try {
			TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getSubscriberId();
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean simCardReady(Activity activity) {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// A null manager counts as not ready rather than throwing.
		return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getVserionCode(Context context) {
		return String.valueOf(SystemUtils.getVersionCode(context));
	}

	public static String getPackageName(Activity activity) {
		return activity.getPackageName();
	}

	public static String getModels() {
		return Build.MODEL;
	}

	public static String getSdkSystem() {
		return "Android " + Build.VERSION.RELEASE;
	}

	/** The first IPv4 address of this device that is not the loopback one, "" when none. */
	public static String getNetIp() {
		try {
			// The interface and address order decides which address wins when several qualify.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getNewCurrentTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public static String getCurrentTime() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	public static String getDate() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	public static int getToMinute(int millis) {
		// Integer division truncates: 119999 ms gives 1.
		return millis / 60000;
	}

	public static String getSDCardPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public static boolean isScreenChange(Context context) {
		// True only for landscape; portrait and undefined orientations give false.
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	public static boolean IsHaveInternet(Activity activity) {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// Requires a connected network, not just one that is connecting.
		return info != null && info.isConnected();
	}

	public static void showProcessDialog(Activity activity, String msg) {
		// Posted to the UI thread, so the dialog appears after this call returns rather than
		// during it.
		activity.runOnUiThread(new ShowProgressTask(activity, msg));
	}

	public static void closeProgressDialog() {
		// Cancels a pending timed dismissal first, so it cannot fire after this close.
		handler.removeCallbacks(runnable);
		if (mpDialog != null) {
			mpDialog.dismiss();
			mpDialog = null;
		}
	}

	/** GET with the params as the query; returns the body, or "fail" on any error. */
	public static String doGet(Activity activity, HashMap params, String url) {
		try {
			StringBuilder query = new StringBuilder();
			for (Object o : params.entrySet()) {
				Map.Entry e = (Map.Entry) o;
				// Values are URL-encoded and keys are not; pairs follow the map's iteration order.
				// Example: {b=x y} gives "?b=x+y", and an empty map leaves the URL unchanged.
				query.append(query.length() == 0 ? "?" : "&").append(e.getKey()).append('=')
						.append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
			}
			HttpURLConnection conn = open(url + query);
			return read(conn);
		} catch (Exception e) {
			e.printStackTrace();
			// A non-200 reply lands here too, because read throws for it.
			return "fail";
		}
	}

	/** POSTs the body as it is; returns the reply text, or "" on any error. */
	public static String sendPost(String url, String body) {
		try {
			HttpURLConnection conn = open(url);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			return read(conn);
		} catch (Exception e) {
			e.printStackTrace();
			// "" means failure, including a non-200 reply.
			return "";
		}
	}

	/** A connection with its time-outs set before anything connects it. */
	private static HttpURLConnection open(String url) throws java.io.IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		return conn;
	}

	static String read(HttpURLConnection conn) throws java.io.IOException {
		// Only 200 counts as success; any other code throws, so callers see their error value
		// rather than the body.
		if (conn.getResponseCode() != 200) {
			throw new java.io.IOException("HTTP " + conn.getResponseCode());
		}
		return readBody(conn, "UTF-8");
	}

	/** The reply body decoded in the charset given. */
	public static String readBody(HttpURLConnection conn, String charset) throws java.io.IOException {
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		// The loop ends when read returns -1 or 0; bytes are gathered first and decoded once, so a
		// multi-byte character split across 4096-byte chunks still decodes whole.
		for (int n; (n = in.read(b)) > 0;) {
			buf.write(b, 0, n);
		}
		in.close();
		return buf.toString(charset);
	}
}

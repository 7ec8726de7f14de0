/*
 * Device and app helpers. They read and write strings in a private preferences file, check email
 * and password formats with regular expressions, and read the version code and screen density.
 * They also find a device identifier: getDeviceId falls back to getMacAddress, which tries the
 * Wi-Fi service, then the wlan0 address in sysfs, then a fixed string.
 */
package com.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SystemUtils {

    /**
     * Name of the preferences file shared by putString and getString; a value is only read back if
     * both use this same name.
     */
    private static String LOGIN_PREFS = "loginXiaoAo.xml";

    /**
     * getPackageInfo returns null on any failure, in which case this throws NullPointerException.
     */
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * commit writes the value synchronously before returning.
     */
    public static void putString(Context context, String name, String value) {
        SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(name, value);
        editor.commit();
    }
    
    public static boolean isEmail(String str) {
        java.util.regex.Pattern p = java.util.regex.Pattern
                .compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        java.util.regex.Matcher m = p.matcher(str);
        return m.matches();
    }
    
    /**
     * Returns the scale factor relative to the 160 dpi baseline, for example 2.0 on an xhdpi
     * screen.
     */
    private static float getDisplayDensity(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }


    /**
     * A null context returns defValue without opening the preferences.
     */
    public static String getString(Context context, String name, String defValue) {
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE);
            return settings.getString(name, defValue);
        }
        return defValue;
    }
    /**
     * Accepts 6 to 16 characters from letters, digits and the listed symbols, so "abc12" (5
     * characters) and any password with a space fail.
     */
    private static boolean isValidPassword(String pwd) {
        Pattern p = Pattern.compile("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~\\_\\-\\+\\=]{6,16}$");
        Matcher m = p.matcher(pwd);
        return m.matches();
    }
    /**
     * Any exception, a missing package included, is printed and turned into a null return.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * "phone" is the telephony service name; a null or empty device id falls back to the MAC
     * address.
     */
    private static String getDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        String result = telephonyManager.getDeviceId();
        return result == null || result.length() == 0 ? getMacAddress(context) : result;
    }

    private static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String result = null;
        if (wifi != null) {
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null) {
                result = info.getMacAddress();
            }
        }
        if (result == null || result.length() == 0) {
            // fall back to reading the wlan0 address from sysfs
            InputStreamReader ir = null;
            LineNumberReader input = null;
            try {
                // Only the first line of the shell output is read, and only an IOException is
                // caught here.
                Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
                ir = new InputStreamReader(process.getInputStream());
                input = new LineNumberReader(ir);
                String line = input.readLine();
                if (line != null) {
                    result = line.trim();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (ir != null) {
                    try {
                        ir.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // A blank line from sysfs stays as an empty string, because only null is replaced with the
        // fixed value.
        if (result == null) {
            result = "0123456789";
        }
        return result;
    }
}

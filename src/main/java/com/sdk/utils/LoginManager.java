/*
 * Holds the shared state for login reporting: a lazily created singleton, the first Activity
 * passed to getInstance, and the private preference file xo_login. Static helpers read and write
 * string and int preferences. incrementCount bumps a counter and, through checkThreshold, sends a
 * device report at set counts, limited to one request per six seconds. Replies return through
 * RegistCallback into parseRegistResponse, which posts LoginCheckTask when code is 100 and status
 * is 0. uploadDeviceInfo sends a separate report whose reply, via BindCallback, can switch the SDK
 * log flag.
 */
package com.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import com.sdk.session.LoginSession;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginManager {

    private static LoginManager instance;
    private static String keyLoginMac = "loginMac";
    private static String keyPaySuccess = "paySuccess";
    private static String keyAccountName = "accountName";
    private static String keyAccountPwd = "accountPwd";
    private static String keyBindNumber = "bindNumber";
    private static String keyBindBuyNumber = "bindBuyNumber";
    private static String keyBindType = "bindType";
    private static String keyAccountSave = "accountSave";
    private static SharedPreferences prefs;
    /**
     * Bound to the Looper of the thread that first calls getInstance, so LoginCheckTask runs
     * there; that thread must have a Looper or construction throws.
     */
    private Handler handler = new Handler();
    private LoginCheckTask checkTask = new LoginCheckTask(this);
    /**
     * Set only on the first getInstance call; later calls with another Activity leave it
     * unchanged.
     */
    static Activity activity = null;
    /**
     * Time of the last request in milliseconds, shared by sendReport and sendReportIfDue for
     * throttling.
     */
    private long lastReportTime;

    /**
     * Not synchronized: the first caller's Activity fixes both activity and prefs for the life of
     * the process.
     */
    public static LoginManager getInstance(Activity act) {
        if (instance == null) {
            activity = act;
            instance = new LoginManager();
            prefs = act.getSharedPreferences("xo_login", Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * Returns "" both before getInstance has loaded prefs and for a missing key, so callers cannot
     * tell the two apart.
     */
    public static String getStringValue(String key) {
        if (prefs == null || prefs.equals("")) {
            return "";
        }
        String value = prefs.getString(key, "");
        return value;
    }

    /**
     * Returns 0 both before prefs are loaded and for a missing key.
     */
    public static int getIntValue(String key) {
        if (prefs == null || prefs.equals("")) {
            return 0;
        }
        int value = prefs.getInt(key, 0);
        return value;
    }

    /**
     * Unlike the getters, loads prefs from activity when needed. Any exception is swallowed, so a
     * failed write is silent.
     */
    public static void putString(String key, String value) {
        try {
            if (prefs == null || prefs.equals("")) {
                prefs = activity.getSharedPreferences("xo_login", Context.MODE_PRIVATE);
            }
            Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * The new count is committed synchronously before checkThreshold sees it.
     * getInstance(activity) returns the existing singleton.
     */
    public static void incrementCount(String key) {//计数加一并检查是否需要上报
        try {
            if (prefs == null || prefs.equals("")) {
                prefs = activity.getSharedPreferences("xo_login", Context.MODE_PRIVATE);
            }
            Editor editor = prefs.edit();
            int value = prefs.getInt(key, 0);
            value++;
            editor.putInt(key, value);
            editor.commit();
            LoginManager manager = getInstance(activity);
            manager.checkThreshold(key, value);
        } catch (Exception e) {
        }
    }

    /**
     * For loginMac, counts 3, 5, 7 and every count above 7 send a report, while 1, 2, 4 and 6 do
     * not. For paySuccess, 1 and every count from 3 up report; only 2 does not. Other keys never
     * report.
     */
    private void checkThreshold(String key, int value) {
        if (key.equals(keyLoginMac)) {
            if (value == 3 || value == 5 || value == 7) {
                sendReport(key);
            } else if (value > 7) {
                sendReport(key);
            }
        } else if (key.equals(keyPaySuccess)) {
            if (value == 1) {
                sendReport(key);
            } else if (value >= 3) {
                sendReport(key);
            }
        }
    }

    /**
     * Picks the device id as follows. When DeviceIdUtil returns "id,mac", the part before the
     * comma is the device and the part after is sent as MAC2. If the IMEI or that id is null, the
     * Android ID is used; otherwise the id string itself. A request goes out only if more than
     * 6000 ms (12*1000/2) have passed since the last one, so a report inside that window is
     * dropped, not queued.
     */
    private void sendReport(String key) {
        String imei = PubUtils.getImei(activity);
        String str = DeviceIdUtil.getDeviceId(activity);
        String mac = "";
        String device = "";
        if (str != null && str.contains(",")) {
            String[] splits = str.split(",");
            device = splits[0];
            mac = splits[1];
        } else if (imei == null || str == null) {
            device = PubUtils.getAndroidId(activity);
        } else {
            device = str;
        }

        Map map = new HashMap();
        map.put("imei", device);
        map.put("mid", "10801");
        map.put("type", key);
        map.put("MAC2", mac);
        map.put("uaType", "account");
        map.put("_androidid", PubUtils.getAndroidId(activity));
        if (System.currentTimeMillis() - lastReportTime > 12 * 1000 / 2) {
            lastReportTime = System.currentTimeMillis();
            ServerRequest.sendRequest(activity, map, new RegistCallback(this));
        }
    }

    /**
     * Builds and throttles the report exactly as sendReport does, sharing lastReportTime with it.
     */
    private void sendReportIfDue(String key) {
        String imei = PubUtils.getImei(activity);
        String str = DeviceIdUtil.getDeviceId(activity);
        String mac = "";
        String device = "";
        if (str != null && str.contains(",")) {
            String[] splits = str.split(",");
            device = splits[0];
            mac = splits[1];
        } else if (imei == null || str == null) {
            device = PubUtils.getAndroidId(activity);
        } else {
            device = str;
        }

        Map map = new HashMap();
        map.put("imei", device);
        map.put("mid", "10801");
        map.put("type", key);
        map.put("MAC2", mac);
        map.put("uaType", "account");
        map.put("_androidid", PubUtils.getAndroidId(activity));
        if (System.currentTimeMillis() - lastReportTime > 12 * 1000 / 2) {
            lastReportTime = System.currentTimeMillis();
            ServerRequest.sendRequest(activity, map, new RegistCallback(this));
        }
    }

    /**
     * Copies fields into the result only when the reply has a non-null content field; absent
     * fields stay null. getString turns numbers into text, so {"content":{},"code":100,"status":0}
     * matches and posts checkTask, while any other pair only returns the result. A malformed body
     * is logged and yields an empty result.
     */
    final LoginResult parseRegistResponse(String json) {
        LoginResult result = new LoginResult(this);
        try {
            JSONObject obj = new JSONObject(json);
            if (obj.has("content") && !obj.isNull("content")) {
                if (obj.has("code") && !obj.isNull("code")) {
                    result.setCode(obj.getString("code"));
                }
                if (obj.has("status") && !obj.isNull("status")) {
                    result.setStatus(obj.getString("status"));
                }
                if (obj.has("description") && !obj.isNull("description")) {
                    result.setDescription(obj.getString("description"));
                }
                // 服务器要求检查登录状态时，切到主线程执行检查
                if ("100".equals(result.getCode()) && "0".equals(result.getStatus())) {
                    // The same checkTask instance is posted on every matching reply.
                    handler.post(checkTask);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            XLog.v("parse login json error");
        }
        return result;
    }

    /**
     * Called by BindCallback with the server reply. A non-null isClose value goes to
     * XoSdk.setOpenXoLog as text; otherwise nothing changes.
     */
    static void applyLogCloseFlag(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            XLog.v(obj.toString());
            if (obj.has("isClose") && !obj.isNull("isClose")) {
                XoSdk.setOpenXoLog(obj.getString("isClose"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            XLog.v("parse login json error");
        }
    }

    /**
     * 上报imei等设备信息
     * @param type 当type为checkclose时，核对是否打开日志
     */
    public static void uploadDeviceInfo(String context, final String type) {
        // Chooses the device id as sendReport does but drops the MAC part. There is no throttle,
        // so every call sends a request with mid 10802.
        String imei = PubUtils.getImei(activity);
        String str = DeviceIdUtil.getDeviceId(activity);
        String device;
        if (str != null && str.contains(",")) {
            String[] splits = str.split(",");
            device = splits[0];
        } else if (imei == null || str == null) {
            device = PubUtils.getAndroidId(activity);
        } else {
            device = str;
        }
        Map map = new HashMap();
        map.put("imei", device);
        map.put("mid", "10802");
        map.put("openid", LoginSession.getOpenId());
        map.put("accountid", null);
        map.put("type", type);
        XLog.v(map.toString());
        ServerRequest.sendRequest(activity, map, new BindCallback());
    }
}

/*
 * Tracks online play time for under-age accounts and opens the real-name verification dialog,
 * keeping the current activity, account id, role id and age in static fields. getInstance must run
 * first: it records the activity and, on the first call, creates the singleton, collects device
 * info and gets the shared RealnameTimer. Callers set the account id and age, then onResume starts
 * the timer and onPause stops it, with timer results going to the RealNameListener set through
 * setRealNameListener. Dialog and notice work is posted to the activity's UI thread as separate
 * Runnable tasks.
 */
package com.sdk.utils;

import android.app.Activity;

import com.sdk.device.DeviceInfo;
import com.sdk.realname.RealNameListener;
import com.tencent.mm.opensdk.utils.Log;

/**
 * 防沉迷计时与实名认证管理类
 */
public final class AntiAddictionManager {
    static Activity activity;
    private static String accountId;
    public static RealnameTimer timer;
    /**
     * Passed as both timing arguments to timer.start, so the value is 60 000 ms, one minute.
     */
    public static int timeoutMillis = 1000 * 60;
    private static String age;
    private static String roleId;
    public static AntiAddictionManager instance;
    RealNameListener realNameListener;


    public static AntiAddictionManager getInstance(Activity act) {
        // Overwritten on every call, so dialogs and UI posts use the most recently passed
        // activity.
        activity = act;
        if (instance == null) {
            // Assigned before the device setup runs, so the singleton is kept even if that setup
            // throws, and later calls do not repeat the setup.
            instance = new AntiAddictionManager();

            try {
                DeviceInfo.init(activity);
                DeviceInfo.collect();
                timer = RealnameTimer.getInstance(activity);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }


    public static void onPause() {
        XLog.v("onPause");
        // Uses the same non-empty account guard as onResume, so the timer is stopped only for a
        // logged-in account.
        if (!StringUtils.isEmpty(accountId))
            timer.stop();
    }

    // 仅对已登录的未成年账号开启在线计时
    public final void onResume() {
        XLog.v("onResume：" + this.realNameListener + ",,,accountid:" + accountId + ",,age:" + age);

        if (!StringUtils.isEmpty(accountId)) {
            // Only ages 1 to 17 reach the timer start. For example, age "16" starts it, while "18"
            // returns here.
            if ((StringUtils.toInt(age) <= 0) || (StringUtils.toInt(age) >= 18))
                return;
            AntiAddictionManager.timer.start(timeoutMillis, timeoutMillis, realNameListener);
        }
    }

    private static void onDestroy() {
        XLog.v("onDestroy");
    }

    private static void onRestart() {
        XLog.v("onRestart");
    }

    private static void onStop() {
        XLog.v("onStop");
    }

    private static void onNewIntent() {
        XLog.v("onNewIntent");
    }

    public static void setAccountId(String account) {
        accountId = account;
    }

    private static String getAge() {
        return age;
    }

    public static String getAccountId() {
        return accountId;
    }

    public static void setAge(String age) {
        AntiAddictionManager.age = age;
    }

    public static String getRoleId() {
        return roleId;
    }

    public static void setRoleId(String roleId) {
        AntiAddictionManager.roleId = roleId;
    }

    private void setDebugMode(boolean mode) {
        XLog.setDebug(mode);
        // Posted to the UI thread, which the running notice task needs.
        activity.runOnUiThread(new DebugModeNoticeTask(this));
    }


    public final void setRealNameListener(RealNameListener realNameListener) {
        this.realNameListener = realNameListener;
    }

    public final void showRealNameDialog(String name,String payRealName,String loginTypeRealname) {
        Log.i("qx", "YSDKisOpenRealName==" + name + "payrealname" + payRealName);
        try {
            // Any exception from posting is swallowed, so this method never throws. The three
            // strings reach the task in order as name, payRealName and loginTypeRealname.
            activity.runOnUiThread(new RealNameDialogTask(this, name, payRealName, loginTypeRealname));
        } catch (Exception e) {
        }
    }
}

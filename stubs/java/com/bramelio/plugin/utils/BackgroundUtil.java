/*
 * STAND-IN for the payment plug-in framework's app watcher (not served anywhere): tells whether
 * a package runs, from what ActivityManager shows this app.
 */
package com.bramelio.plugin.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class BackgroundUtil {

    public static boolean getRunningTask(Context context, String pkg) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && pkg.equals(tasks.get(0).topActivity.getPackageName());
    }

    public static boolean getRunningAppProcesses(Context context, String pkg) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                if (pkg.equals(p.processName)
                        && p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }
}

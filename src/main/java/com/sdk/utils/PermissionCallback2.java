/*
 * Reacts to the outcome of a permission request. When all permissions are granted, it initialises
 * tracking, the anti-addiction manager and the LoginManager singleton, marks XoSdk initialised,
 * fires the init callback, then uploads device info with type checkclose. A partial grant only
 * logs, and a full denial sends the user to the permission settings.
 */
package com.sdk.utils;

import com.sdk.tracking.TrackingHelper;

public class PermissionCallback2 {
    PermissionCallback2() {
    }

    public void onPermissionsGranted(boolean isAllGranted) {
        if (isAllGranted) {
            XLog.v("获取权限成功");
            TrackingHelper.init(XoSdk.mActivity);
            XoSdk.ysdk=AntiAddictionManager.getInstance(XoSdk.mActivity);
            // Must run before uploadDeviceInfo, which reads the activity stored here.
            LoginManager.getInstance(XoSdk.mActivity);
            XoSdk.initDone = true;
            XoSdk.setInitCallback();
            try {
                LoginManager.uploadDeviceInfo(null, "checkclose");//第一次sdk初始化时调用
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            XLog.v("获取权限成功，部分权限未正常授予");
        }
    }

    public void onPermissionsDenied(boolean isAllDenied) {
        if (isAllDenied) {
            XoSdk.gotoPermissionSettings("手机存储、电话权限");
        } else {
            XLog.v("获取权限失败");
        }
    }
}

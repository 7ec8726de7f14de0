/*
 * Handles the result of the runtime permission request. When permissions are fully granted, it
 * finishes the SDK startup.
 */
package com.sdk.utils;

import com.sdk.tracking.TrackingHelper;

/**
 * 权限请求结果回调
 */
final class PermissionCallback {
    public final void onPermissionGranted(boolean flag) {
        if (flag) {
            //完全获取到系统权限
            XLog.v("获取权限成功");
            TrackingHelper.init(XoSdk.mActivity);
            // Order matters: tracking, the anti-addiction manager and the login manager are set up
            // before initDone and the init callback.
            XoSdk.ysdk = AntiAddictionManager.getInstance(XoSdk.mActivity);
            LoginManager.getInstance(XoSdk.mActivity);
            XoSdk.initDone = true;
            XoSdk.setInitCallback();
            try {
                // Upload errors are caught after initDone is set, so a failed upload does not undo
                // the initialization.
                LoginManager.uploadDeviceInfo(null, "checkclose");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //部分系统权限未授予
            XLog.v("获取权限成功，部分权限未正常授予");
        }
    }

    public final void onPermissionDenied(boolean flag) {
        if (flag) {
            // true sends the user to the permission settings for storage and phone. false only
            // logs.
            XoSdk.gotoPermissionSettings("手机存储、电话权限");
        } else {
            XLog.v("获取权限失败");
        }
    }
}

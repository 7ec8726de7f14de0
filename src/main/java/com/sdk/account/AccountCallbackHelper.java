/*
 * Provides the status callback that BindPhoneFormDialog installs on LoginManager. Success writes a
 * verbose log line and failure does nothing. Two static helpers forward registration and automatic
 * login to a newly built LoginManager.
 */
package com.sdk.account;

import android.content.Context;

import com.sdk.callbask.LoginCallback;
import com.sdk.callbask.StatusCallback;
import com.sdk.helper.ResHelper;
import com.sdk.login.LoginManager;
import com.sdk.utils.XLog;

public class AccountCallbackHelper implements StatusCallback {
    private BindPhoneFormDialog dialog;

    AccountCallbackHelper(BindPhoneFormDialog dialog) {
    }

    /**
     * Builds a new LoginManager on each call and passes the phone, both password fields, the mode
     * and the callback unchanged to loginByUser.
     */
    public static void registerAccount(Context context, LoginCallback loginCallback, String phone, String password, String password2, String mode) {
        new LoginManager(context).loginByUser(phone, password, password2, mode, loginCallback);
    }

    private static void requestCode(Context activity, ResHelper res) {
        LoginManager loginManager = new LoginManager(activity);
        loginManager.loginAuto(res, "1");
    }

    @Override
    public final void onSuccess() {
        XLog.v("registSuccess");
    }

    @Override
    public final void onFailure() {
    }

    public AccountCallbackHelper() {
    }
}

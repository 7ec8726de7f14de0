/*
 * Login callback that reopens the SDK login dialog after every result, success or failure.
 */
package com.sdk.utils;

import com.sdk.Bean.UserBean;
import com.sdk.callbask.LoginCallback;
import com.sdk.callbask.XoLoginCallBack;

final class LoginDialogCallback implements LoginCallback {
    private final XoLoginCallBack callback;
    private XoSdk sdk;

    LoginDialogCallback(XoSdk xoSdk, XoLoginCallBack xoLoginCallBack) {
        this.sdk = xoSdk;
        this.callback = xoLoginCallBack;
    }

    @Override
    public final void onLoginSuccess(UserBean userBean) {
        // Only when both name and password are present are they stored under "accountName" and
        // "accountPwd", and the real-name login type is set to "true". That flag is set after the
        // dialog is reopened.
        if (userBean.getAcloginName() != null && userBean.getAcloginpwd() != null) {
            LoginManager.putString("accountName", userBean.getAcloginName());
            LoginManager.putString("accountPwd", userBean.getAcloginpwd());
            this.sdk.showLoginDialog(this.callback);
            XoSdk.loginTypeRealname = "true";
        } else {
            this.sdk.showLoginDialog(this.callback);
        }
    }

    @Override
    public final void onLoginFailed(String error) {
        this.sdk.showLoginDialog(this.callback);
    }
}

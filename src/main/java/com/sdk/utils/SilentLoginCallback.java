/*
 * Login callback for silent login. It passes the user to the game only when the bean has both a
 * login name and a password.
 */
package com.sdk.utils;

import com.sdk.Bean.UserBean;
import com.sdk.callbask.LoginCallback;
import com.sdk.callbask.XoLoginCallBack;

final class SilentLoginCallback implements LoginCallback {
    private final XoLoginCallBack callback;

    SilentLoginCallback(XoLoginCallBack xoLoginCallBack) {
        this.callback = xoLoginCallBack;
    }

    @Override
    public final void onLoginSuccess(UserBean userBean) {
        // With both present, the login type flag and stored credentials are set before
        // setLoginInfo. If either is null, the game gets a fixed failure message instead.
        if (userBean.getAcloginName() != null && userBean.getAcloginpwd() != null) {
            XoSdk.loginTypeRealname = "true";
            LoginManager.putString("accountName", userBean.getAcloginName());
            LoginManager.putString("accountPwd", userBean.getAcloginpwd());
            XLog.v("SilentLogin，phone=" + userBean.getPhone() + " id=" + userBean.getUserId());
            XoSdk.instance.setLoginInfo(userBean, this.callback);
        } else {
            this.callback.loginFail("登录失败！");
        }
    }

    @Override
    public final void onLoginFailed(String error) {
        this.callback.loginFail(error);
    }
}

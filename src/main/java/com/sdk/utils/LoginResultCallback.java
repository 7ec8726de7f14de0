/*
 * Passes a finished login to the game through the SDK, or forwards the failure text to the game's
 * callback.
 */
package com.sdk.utils;

import com.sdk.Bean.UserBean;
import com.sdk.callbask.LoginCallback;
import com.sdk.callbask.XoLoginCallBack;

final class LoginResultCallback implements LoginCallback {
    private final XoLoginCallBack callback;
    private XoSdk sdk;

    LoginResultCallback(XoSdk xoSdk, XoLoginCallBack xoLoginCallBack) {
        this.sdk = xoSdk;
        this.callback = xoLoginCallBack;
    }

    @Override
    public final void onLoginSuccess(UserBean userBean) {
        // A null bean or an empty token skips this block, and in that case neither success nor
        // failure is reported.
        if (userBean != null
                && !PubUtils.isEmpty(userBean.getToken())) {
            // 将用户数据设置给游戏
            this.sdk.setLoginInfo(userBean, this.callback);
            XLog.v("登录成功监听0。。。" + userBean.toString());
        }
    }

    @Override
    public final void onLoginFailed(String error) {
        this.callback.loginFail(error);
    }
}

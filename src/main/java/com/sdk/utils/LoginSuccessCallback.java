/*
 * Login listener registered by LoginTask. On a valid login it sets the real-name login type and
 * passes the user to the game.
 */
package com.sdk.utils;

import com.sdk.Bean.UserBean;
import com.sdk.callbask.LoginCallback;
import com.sdk.callbask.XoLoginCallBack;

final class LoginSuccessCallback implements LoginCallback {
    private final XoLoginCallBack callback;
    private LoginTask task;

    LoginSuccessCallback(LoginTask loginTask, XoLoginCallBack xoLoginCallBack) {
        this.task = loginTask;
        this.callback = xoLoginCallBack;
    }

    @Override
    public final void onLoginSuccess(UserBean userBean) {
        // A null bean or an empty token is ignored, so no result reaches the game's callback.
        if (userBean != null
                && !PubUtils.isEmpty(userBean.getToken())) {
            // 设置成登录我们游戏的方式
            XoSdk.loginTypeRealname = "true";
            // 将用户数据设置给游戏
            LoginTask loginTask = this.task;
            // Reaches the SDK through the task's package-visible field rather than a field of its
            // own.
            loginTask.sdk.setLoginInfo(userBean, this.callback);
            XLog.v("登录成功监听。。。" + userBean.toString());
        }
    }

    @Override
    public final void onLoginFailed(String error) {
        this.callback.loginFail(error);
    }
}

/*
 * Runs on the UI thread to start a login. It rejects calls made within 1.5 s of the last shown
 * dialog. It shows the confirm dialog when no account is stored, or the login dialog otherwise,
 * and each dialog has its own 1 s time gate. It then registers a LoginSuccessCallback with the
 * login package's LoginManager, which is a different class from the storage LoginManager used
 * here.
 */
package com.sdk.utils;

import com.sdk.account.LoginDialog;
import com.sdk.callbask.XoLoginCallBack;
import com.sdk.register.ConfirmDialog;

final class LoginTask implements Runnable {
    private final XoLoginCallBack callback;
    XoSdk sdk;

    LoginTask(XoSdk xoSdk, XoLoginCallBack xoLoginCallBack) {
        this.sdk = xoSdk;
        this.callback = xoLoginCallBack;
    }

    @Override
    public final void run() {
        // For example, if showTime was 1 000 ms ago, 1 000 < 1 500, so the game gets a failure and
        // showTime is left unchanged.
        if (System.currentTimeMillis() - this.sdk.showTime < 1500.0) {
            this.callback.loginFail("操作太频繁了。。。");
            return;
        }
        // Updated before the branch, so a run that then returns early at an inner gate still
        // counts for the 1.5 s check.
        this.sdk.showTime = System.currentTimeMillis();
        if (LoginManager.getStringValue("account") == null || "".equals(LoginManager.getStringValue("account"))) {
            if (System.currentTimeMillis() - this.sdk.loginTime_o < 1000) {
                // 时间间隔，避免两次弹框间隔时间过短，并且快速点击，调用多值
                return;
            }
            this.sdk.loginTime_o = System.currentTimeMillis();
            ConfirmDialog confirmDialog = new ConfirmDialog(XoSdk.mActivity);
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        } else {
            if (System.currentTimeMillis() - this.sdk.loginTime < 1000) {
                // 时间间隔，避免两次弹框间隔时间过短，并且快速点击，调用多值
                return;
            }
            this.sdk.loginTime = System.currentTimeMillis();
            LoginDialog loginDialog = new LoginDialog(XoSdk.mActivity);
            loginDialog.setCancelable(false);
            loginDialog.show();
        }
        // The listener is registered after the dialog has been shown, on a newly constructed
        // login-package LoginManager.
        new com.sdk.login.LoginManager(XoSdk.mActivity);
        com.sdk.login.LoginManager.setLoginListener(new LoginSuccessCallback(this, this.callback));
    }
}

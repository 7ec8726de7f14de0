/*
 * Routes the reply to a LoginManager device report: failures are logged, and a success body goes
 * to parseRegistResponse, whose result is discarded.
 */
package com.sdk.utils;

final class RegistCallback implements ResultListener {

    private LoginManager manager;

    RegistCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onError(int code, String msg) {
        XLog.v("open_regist fail " + msg);
    }

    @Override
    public final void onSuccess(String json) {
        XLog.v("open_regist succ" + json);
        this.manager.parseRegistResponse(json);
    }
}

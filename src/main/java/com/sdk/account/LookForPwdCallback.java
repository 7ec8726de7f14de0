/*
 * Status callback installed by LookForPwdDialog. Success only writes a verbose log line and
 * failure does nothing.
 */
package com.sdk.account;

import com.sdk.callbask.StatusCallback;
import com.sdk.utils.XLog;

final class LookForPwdCallback implements StatusCallback {
    private LookForPwdDialog dialog;

    LookForPwdCallback(LookForPwdDialog dialog) {
    }

    @Override
    public final void onSuccess() {
        XLog.v("registSuccess");
    }

    @Override
    public final void onFailure() {
    }
}

/*
 * Status callback constructed with a ResetPasswordDialog. Success writes a verbose log line and
 * failure does nothing.
 */
package com.sdk.account;

import com.sdk.callbask.StatusCallback;
import com.sdk.utils.XLog;

final class RegisterSuccessCallback implements StatusCallback {
    private ResetPasswordDialog dialog;

    RegisterSuccessCallback(ResetPasswordDialog dialog) {
    }

    @Override
    public final void onSuccess() {
        XLog.v("registSuccess");
    }

    @Override
    public final void onFailure() {
    }
}

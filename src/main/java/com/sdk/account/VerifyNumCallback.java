/*
 * Status callback installed by VerifyNumDialog. Success only writes a verbose log line and failure
 * does nothing.
 */
package com.sdk.account;

import com.sdk.callbask.StatusCallback;
import com.sdk.utils.XLog;

final class VerifyNumCallback implements StatusCallback {
    private VerifyNumDialog dialog;

    VerifyNumCallback(VerifyNumDialog dialog) {
    }

    @Override
    public final void onSuccess() {
        XLog.v("registSuccess");
    }

    @Override
    public final void onFailure() {
    }
}

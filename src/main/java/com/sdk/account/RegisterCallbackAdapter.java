/*
 * Status callback that ForgotPasswordDialog registers with LoginManager; success only logs a tag
 * and failure does nothing.
 */
package com.sdk.account;

import com.sdk.callbask.StatusCallback;
import com.sdk.utils.XLog;

final class RegisterCallbackAdapter
    implements StatusCallback
{

    private ForgotPasswordDialog dialog;

    RegisterCallbackAdapter(ForgotPasswordDialog forgotPasswordDialog)
    {
    }

    @Override
    public final void onFailure()
    {
    }

    @Override
    public final void onSuccess()
    {
        XLog.v("registSuccess");
    }
}

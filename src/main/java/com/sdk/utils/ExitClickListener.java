/*
 * Click handler that clears the logout dialog's showing flag, then finishes the SDK activity and
 * exits the process.
 */
package com.sdk.utils;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    ExitClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LogoutDialogHelper.setShowing(XoSdk.mActivity, false);
        XoSdk.mActivity.finish();
        System.exit(0);
    }
}

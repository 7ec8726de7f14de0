/*
 * Click handler that finishes the SDK activity and then ends the whole process with
 * System.exit(0).
 */
package com.sdk.utils;

import android.content.DialogInterface;

final class ExitAppClickListener implements DialogInterface.OnClickListener {
    ExitAppClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        XoSdk.mActivity.finish();
        System.exit(0);
    }
}

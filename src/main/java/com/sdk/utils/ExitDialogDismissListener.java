/*
 * Dialog callback for the exit dialog that only dismisses it, whichever choice was made.
 */
package com.sdk.utils;

import android.app.Dialog;

import com.sdk.pay.DialogCallback;

final class ExitDialogDismissListener implements DialogCallback {
    private ExitDialogTask task;

    ExitDialogDismissListener(ExitDialogTask exitDialogTask) {
    }

    @Override
    public final void onResult(Dialog dialog, boolean confirmed) {
        dialog.dismiss();
    }
}

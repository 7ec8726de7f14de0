/*
 * Dialog callback for the kick-out dialog that closes the dialog whatever the user chose.
 */
package com.sdk.utils;

import android.app.Dialog;

import com.sdk.pay.DialogCallback;

final class DismissDialogListener implements DialogCallback {
    private KickOutDialogTask task;

    DismissDialogListener(KickOutDialogTask kickOutDialogTask) {
    }

    @Override
    public final void onResult(Dialog dialog, boolean confirmed) {
        dialog.dismiss();
    }
}

/*
 * Cancel listener that dismisses whichever dialog is passed to onCancel when the user cancels it.
 */
package com.sdk.gwweixin;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private PayInterfaceActivity activity;

    DialogCancelListener(PayInterfaceActivity activity) {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}

/*
 * Requests a verification code for the new phone in VerifyNumDialog, using lookupType verifynum.
 * Whitespace-only input counts as empty and only shows a toast.
 */
package com.sdk.account;

import android.view.View;
import android.widget.Toast;

final class SendVerifyNumCodeListener implements View.OnClickListener {
    private VerifyNumDialog dialog;

    SendVerifyNumCodeListener(VerifyNumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String phone = dialog.phoneInput.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(VerifyNumDialog.activity, "账号不能为空", Toast.LENGTH_LONG).show();
        } else {
            // Set to 1 before the request, so a later handleStep call starts the countdown.
            dialog.step = 1;
            dialog.helper.sendCode(phone, dialog.lookupType);
            // The spinner appears only while loadingDialog is non-null, meaning before any step
            // task has cleared it.
            if (dialog.loadingDialog != null && !"".equals(dialog.loadingDialog)) {
                dialog.loadingDialog.show();
            }
        }
    }
}

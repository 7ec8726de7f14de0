/*
 * Requests a look-for-password code for the trimmed phone number. Whitespace-only input counts as
 * empty and only shows a toast.
 */
package com.sdk.account;

import android.view.View;
import android.widget.Toast;

final class SendLookForPwdCodeListener implements View.OnClickListener {
    private LookForPwdDialog dialog;

    SendLookForPwdCodeListener(LookForPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String phone = dialog.phoneInput.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(LookForPwdDialog.activity, "账号不能为空", Toast.LENGTH_LONG).show();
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

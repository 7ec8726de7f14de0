/*
 * Handles the bind dialog's get-code button. Whitespace-only input counts as empty after trim and
 * shows a toast; otherwise the step is marked and ResHelper is asked for a code.
 */
package com.sdk.account;

import android.view.View;
import android.widget.Toast;

import com.tencent.mm.opensdk.utils.Log;

final class BindSendCodeListener implements View.OnClickListener {
    private BindPhoneFormDialog dialog;

    BindSendCodeListener(BindPhoneFormDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Log.i("qx", "ys_bind_verify_btn");
        String phone = this.dialog.phoneInput.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(BindPhoneFormDialog.activity, "账号不能为空", Toast.LENGTH_LONG).show();
        } else {
            // Set to 1 before the request, so a later handleStep call posts CodeSentRunnable.
            this.dialog.step = 1;
            this.dialog.helper.sendCode(phone, this.dialog.bindType);
            // The spinner is shown only while loadingDialog is non-null.
            if (this.dialog.loadingDialog != null && !"".equals(this.dialog.loadingDialog)) {
                this.dialog.loadingDialog.show();
            }
        }
    }
}

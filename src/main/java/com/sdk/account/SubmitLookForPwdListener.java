/*
 * Validates the trimmed phone and then the trimmed code, showing a toast for the first empty one.
 * If both are present, it sets step 2 and asks ResHelper to verify the code using the
 * look-for-password type.
 */
package com.sdk.account;

import android.view.View;
import android.widget.Toast;

final class SubmitLookForPwdListener implements View.OnClickListener {
    private LookForPwdDialog dialog;

    SubmitLookForPwdListener(LookForPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String phone = dialog.phoneInput.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(LookForPwdDialog.activity, "账号不能为空", Toast.LENGTH_LONG).show();
        } else {
            String code = dialog.codeInput.getText().toString().trim();
            if (code.length() == 0) {
                Toast.makeText(LookForPwdDialog.activity, "验证码不能为空", Toast.LENGTH_LONG).show();
            } else {
                // Step 2 makes a later handleStep call stop the countdown and open
                // VerifyNumDialog.
                dialog.step = 2;
                dialog.helper.verifyCode(phone, code, dialog.lookupType);
                // The spinner appears only while loadingDialog is non-null, meaning before any
                // step task has cleared it.
                if (dialog.loadingDialog != null && !"".equals(dialog.loadingDialog)) {
                    dialog.loadingDialog.show();
                }
            }
        }
    }
}

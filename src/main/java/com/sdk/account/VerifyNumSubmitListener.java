/*
 * Submits the phone change. It validates the trimmed new phone and then the trimmed code, showing
 * a toast for the first empty one. It then loads the old phone and code, sets step 2 and calls
 * changePhone with all four values.
 */
package com.sdk.account;

import android.view.View;
import android.widget.Toast;

import com.sdk.utils.LoginManager;
import com.tencent.mm.opensdk.utils.Log;

final class VerifyNumSubmitListener implements View.OnClickListener {
    private VerifyNumDialog dialog;

    VerifyNumSubmitListener(VerifyNumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String phone = this.dialog.phoneInput.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(VerifyNumDialog.activity, "账号不能为空", Toast.LENGTH_LONG).show();
        } else {
            String code = this.dialog.codeInput.getText().toString().trim();
            if (code.length() == 0) {
                Toast.makeText(VerifyNumDialog.activity, "验证码不能为空", Toast.LENGTH_LONG).show();
            } else {
                // Reads the values LookForPwdSuccessTask stored under phone and verift. If those
                // keys were never written, whatever getStringValue returns for them is passed on.
                this.dialog.oldPhone = LoginManager.getStringValue("phone");
                this.dialog.oldCode = LoginManager.getStringValue("verift");
                Log.i("qx", "旧手机号" + this.dialog.oldPhone);
                // Logs only whether the old code is null and never its value.
                Log.i("qx", "就验证码" + (this.dialog.oldCode == null ? "null" : "***"));
                // Step 2 makes a later handleStep call stop the countdown and post
                // VerifyNumSuccessTask.
                this.dialog.step = 2;
                this.dialog.helper.changePhone(phone, code, this.dialog.oldPhone, this.dialog.oldCode);
                // The spinner appears only while loadingDialog is non-null, meaning before any
                // step task has cleared it.
                if (this.dialog.loadingDialog != null && !"".equals(this.dialog.loadingDialog)) {
                    this.dialog.loadingDialog.show();
                }
            }
        }
    }
}

/*
 * Validates the bind form before its code is checked, running as a Runnable built from a
 * BindShowTaskListener. It requires step 1, a non-blank phone and a non-blank code, checked in
 * that order, and the first failure picks the message of one long toast. When all pass it sets
 * step 2, asks the helper to check the code with bindType, shows the loading dialog if one exists
 * and returns without a toast.
 */
package com.sdk.account;

import android.widget.Toast;

final class RegisterSubmitRunnable implements Runnable
{
    private BindShowTaskListener owner;

    RegisterSubmitRunnable(BindShowTaskListener listener)
    {
        owner = listener;
    }

    public final void run()
    {
        String message;
        if (owner.dialog.step != 1)
        {
            message = "\u8BF7\u5148\u83B7\u53D6\u9A8C\u8BC1\u7801\u3002";
        } else
        {
// The labeled block lets each failed check break out to the single toast below with its own
// message, while success returns before reaching it.
checkInput:
            {
                String phone = owner.dialog.phoneInput.getText().toString().trim();
                if (phone.length() == 0)
                {
                    message = "\u8D26\u53F7\u4E0D\u80FD\u4E3A\u7A7A";
                    break checkInput;
                }
                String code = owner.dialog.codeInput.getText().toString().trim();
                if (code.length() == 0)
                {
                    message = "\u9A8C\u8BC1\u7801\u4E0D\u80FD\u4E3A\u7A7A";
                    break checkInput;
                }
                owner.dialog.step = 2;
                owner.dialog.helper.checkBindCode(phone, code, owner.dialog.bindType);
                if (owner.dialog.loadingDialog != null && !"".equals(owner.dialog.loadingDialog))
                {
                	owner.dialog.loadingDialog.show();
                }
                return;
            }
        }
        Toast.makeText(BindPhoneFormDialog.activity, message, Toast.LENGTH_LONG).show();
    }
}

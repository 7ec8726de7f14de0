/*
 * Starts a forgot-password code request when the phone field is non-blank after trimming; a blank
 * field shows a long toast and stops.
 */
package com.sdk.account;

import android.view.View;
import android.widget.Toast;

import com.sdk.utils.XLog;

final class SendCodeClickListener
    implements android.view.View.OnClickListener
{

    private ForgotPasswordDialog dialog;

    SendCodeClickListener(ForgotPasswordDialog forgotPasswordDialog)
    {
        dialog = forgotPasswordDialog;
    }

    public final void onClick(View view)
    {
        XLog.v("ys_lookfor_verify_btn");
        String phone = dialog.phoneInput.getText().toString().trim();
        if (phone.length() == 0)
        {
            Toast.makeText(ForgotPasswordDialog.activity, "\u8D26\u53F7\u4E0D\u80FD\u4E3A\u7A7A", Toast.LENGTH_LONG).show();
            return;
        } else
        {
            // Step is set before the request so that handleStep, and a later submit that requires
            // 1, see it when the presenter reports back.
            dialog.step = 1;
            dialog.presenter.sendVerifyCode(phone, dialog.purpose);
    	    if(dialog.loadingDialog != null && !"".equals(dialog.loadingDialog)){
    	    	dialog.loadingDialog.show();
    	    }
            return;
        }
    }
}

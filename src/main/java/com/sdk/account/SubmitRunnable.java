package com.sdk.account;

import android.app.Activity;
import android.widget.Toast;

final class SubmitRunnable
    implements Runnable
{

    private SubmitClickListener owner;

    SubmitRunnable(SubmitClickListener submitclicklistener)
    {
        owner = submitclicklistener;
    }

    public final void run()
    {
        Activity activity;
        String s;
        if (owner.dialog.step != 1)
        {
            s = "\u8BF7\u5148\u83B7\u53D6\u9A8C\u8BC1\u7801\u3002";
            activity = ForgotPasswordDialog.activity;
        } else
        {
            String s1 = owner.dialog.phoneInput.getText().toString().trim();
            if (s1.length() == 0)
            {
                s = "\u8D26\u53F7\u4E0D\u80FD\u4E3A\u7A7A";
                activity = ForgotPasswordDialog.activity;
            } else
            {
                String s2 = owner.dialog.codeInput.getText().toString().trim();
                if (s2.length() == 0)
                {
                    s = "\u9A8C\u8BC1\u7801\u4E0D\u80FD\u4E3A\u7A7A";
                    activity = ForgotPasswordDialog.activity;
                } else
                {
                    owner.dialog.step = 2;
                    owner.dialog.presenter.checkVerifyCode(s1, s2, owner.dialog.purpose);
            		if(owner.dialog.loadingDialog != null && !"".equals(owner.dialog.loadingDialog)){
            			owner.dialog.loadingDialog.show();
            		}
                    return;
                }
            }
        }
        Toast.makeText(activity, s, Toast.LENGTH_LONG).show();
    }
}

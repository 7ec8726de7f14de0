/*
 * Forwards each payment result to the game, with "ZZ" removed from the prs string. On success it
 * records the pay type and fires the SDK's recharge events, and it always closes the progress
 * dialog afterwards.
 */
package com.sdk.utils;

import com.sdk.pay.PayResultListener;
import com.sdk.pay.XoCallBack;

final class PayResultHandler implements PayResultListener {
    private final XoCallBack callback;
    private final int amount;
    private PayTask task;
    private final String extraData;

    PayResultHandler(PayTask task, XoCallBack callback, int amount, String extraData) {
        this.task = task;
        this.callback = callback;
        this.amount = amount;
        this.extraData = extraData;
    }

    @Override
    public final void onPayResult(int rtype,int code, String rmessage, String prs, String type) {
        XLog.v("支付结果=s=" + rtype + "-" + code + "--" + rmessage + "--" + prs + "---" + type);
        // Every "ZZ" is removed; for example "ZZ1001" becomes "1001".
        this.callback.payResult(rtype, code, rmessage,prs.replace("ZZ", ""), type);
        // Code 0 marks success. Other codes skip the events but still reach closeProgressDialog.
        if (code == 0) {
            XoSdk.set_payType(type);
            this.task.sdk.doRechargeSuccessEvent();
            this.task.sdk.sdkDoRechargeEventSucc(amount, extraData);
            try {
                String accountName = LoginManager.getStringValue("account");
                String accountPwd = LoginManager.getStringValue("pwd");
                // The "paySuccess" count goes up only when both the stored account and password
                // are empty. Exceptions, such as from a missing stored value, are printed and do
                // not stop the dialog from closing.
                if (accountName.equals("") && accountPwd.equals("")) {
                    LoginManager.incrementCount("paySuccess");
                } else {
                    XLog.v("is login success");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PubUtils.closeProgressDialog();
    }
}

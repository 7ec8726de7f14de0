/*
 * Runs on the UI thread after login. It copies the account, role and age into the anti-addiction
 * manager. Accounts flagged as needing real-name get the verification dialog. Verified minors
 * start the play timer. Separately, a phone-bind dialog is shown when the account has no binding.
 */
package com.sdk.utils;

import com.sdk.account.BindPhoneDialog;
import com.tencent.mm.opensdk.utils.Log;

final class RealNameCheckTask implements Runnable {
    private final String info;
    private final String tip;
    private XoSdk sdk;

    RealNameCheckTask(XoSdk xoSdk, String tip, String info) {
        this.sdk = xoSdk;
        this.tip = tip;
        this.info = info;
    }

    @Override
    public final void run() {
        Log.i("qx", "实名认证isRealName:" + this.sdk.getRealName() + "---" + this.tip + "==:" + LoginManager.getIntValue("bindNumber"));
        XLog.v("isRealName:" + this.sdk.getRealName() + "---" + this.tip + "==:" + LoginManager.getIntValue("bindNumber"));
        if (!PubUtils.isEmpty(this.sdk.getRealName()) && this.sdk.getRealName().equals("true")) {
            AntiAddictionManager.setAccountId(XoSdk.get_accountid());
            AntiAddictionManager.setRoleId(XoSdk.get_roleid());
            // The int age becomes a string, for example 16 becomes "16", for the manager's range
            // check.
            AntiAddictionManager.setAge(this.sdk.getAge() + "");
            XoSdk.ysdk.showRealNameDialog(this.tip, this.info, XoSdk.loginTypeRealname);
        } else if (this.sdk.getAge() > 0 && this.sdk.getAge() < 18) {
            AntiAddictionManager.setAccountId(XoSdk.get_accountid());
            AntiAddictionManager.setRoleId(XoSdk.get_roleid());
            AntiAddictionManager.setAge(this.sdk.getAge() + "");
            // onResume starts the timer only because the age checked here is 1 to 17 and the
            // account id was just set.
            XoSdk.ysdk.onResume();
        }
        // This check runs after either branch above. The bind dialog needs both an empty binding
        // value and a stored bindType other than "true".
        if ((XoSdk.getIsBinding() == null || "".equals(XoSdk.getIsBinding()))
                && !LoginManager.getStringValue("bindType").equals("true")) {
            LoginManager.getIntValue("bindNumber");
            BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(XoSdk.mActivity);
            bindPhoneDialog.setCancelable(false);
            bindPhoneDialog.show();
            LoginManager.getIntValue("bindNumber");
            // Counts how many times the bind dialog has been shown, under "bindNumber".
            LoginManager.incrementCount("bindNumber");
        }
    }
}

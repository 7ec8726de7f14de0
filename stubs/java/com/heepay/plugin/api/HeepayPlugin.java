/*
 * STAND-IN for the Heepay WeChat payment plug-in, which no registry serves. No payment can be made
 * here: pay() opens HeepayActivity, which answers unpaid (respCode "-1") through the result path
 * the SDK reads: onActivityResult with result code 4128.
 */
package com.heepay.plugin.api;

import android.app.Activity;
import android.content.Intent;

public class HeepayPlugin {

    /** info is "token_id,agent_id,agent_bill_id,pay_type". */
    public static void pay(Activity activity, String info) {
        Intent intent = new Intent(activity, HeepayActivity.class);
        intent.putExtra("info", info);
        activity.startActivityForResult(intent, 0);
    }
}

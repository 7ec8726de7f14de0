/*
 * Takes the reply to the order request and either starts the payment plugin or reports a failure
 * through the shared WxPayManager. OrderTask gives this handler to the HTTP client with the codes
 * 1, 2 and 3 that the switch below handles. The manager supplies callback, requestCode, billId,
 * channel and payType, which its pay method sets before the request is sent.
 */
package com.sdk.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.heepay.plugin.api.HeepayPlugin;
import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

final class OrderHandler extends Handler {

    /**
     * A weak reference, so a pending message does not keep the activity alive.
     */
    private WeakReference activityRef;
    private WxPayManager manager;

    public OrderHandler(WxPayManager manager, Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // If the activity has been collected, the message is dropped: the dialog stays open and no
        // callback fires.
        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }

        // Closes the progress dialog before any branch, whatever the outcome.
        PubUtils.closeProgressDialog();
        int what = msg.what;
        PayResult orderNoBack;
        switch (what) {
            case 1:
                XLog.v( "HeepaySDKActivity下单成功......");
                XLog.v("HeepaySDKActivity=" + msg.obj.toString());
                String resultPayInfo;
                String resultAgentId;
                String resultAgentBillId;

                try {
                    // msg.obj must be JSON text with result, agent_id and agent_bill_id; a missing
                    // key makes getString throw, which lands in the catch below.
                    JSONObject obj = new JSONObject(msg.obj.toString());
                    resultPayInfo = obj.getString("result");
                    resultAgentId = obj.getString("agent_id");
                    resultAgentBillId = obj.getString("agent_bill_id");
                    // 转换数据
                    manager.payResult = PayResponseParser.parseResult(resultPayInfo);

                    // 获取下单返回的tokenId
                    orderNoBack = manager.payResult;
                    // The result field is XML that PayResponseParser turns into manager.payResult;
                    // its token_id decides whether payment goes on.
                    String msgResult = orderNoBack.getTokenId();
                    XLog.v("接口返回数据=" + orderNoBack.getTokenId());
                    if (!TextUtils.isEmpty(msgResult)) {
                        XLog.v("msgResult:" + msgResult + ",agent_id:" + resultAgentId + ",agent_bill_id:" + resultAgentBillId);
                        // The plugin gets one comma-joined string of token, agent id, bill id and
                        // pay type, e.g. "t1,1001,B42,30", and uses the static currentActivity,
                        // not the weakly held one.
                        HeepayPlugin.pay(WxPayManager.currentActivity, msgResult + "," + resultAgentId + "," + resultAgentBillId + "," +  manager.payType);
                    } else {
                        // A missing or empty token reports status 2 with the raw reply appended.
                        manager.callback.onPayResult(manager.requestCode, 2, "支付失败：" + msg.obj.toString(), manager.billId, manager.channel);
                        XLog.v("HeepaySDKActivity未获取到tokenId......");
                    }

                } catch (Exception e) {
                    // Any JSON or XML parse failure gives the same status-2 callback as a missing
                    // token.
                    manager.callback.onPayResult(manager.requestCode, 2, "支付失败：" + msg.obj.toString(), manager.billId, manager.channel);
                    e.printStackTrace();

                }
                break;

            // Codes 2 and 3 differ only in log text; both report status 2 with the raw reply.
            case 2:
                XLog.v( "MainActivity下单失败...");
                XLog.v("接口返回数据=" + msg.obj.toString());
                manager.callback.onPayResult(manager.requestCode, 2, "支付失败：" + msg.obj.toString(), manager.billId, manager.channel);
                break;
            case 3:
                XLog.v( "MainActivity下单错误...");
                XLog.v("接口返回数据=" + msg.obj.toString());
                manager.callback.onPayResult(manager.requestCode, 2, "支付失败：" + msg.obj.toString(), manager.billId, manager.channel);
                break;
        }
    }
}

/*
 * A payment channel that places an order with the pay server and then hands the returned token to
 * the payment plugin. pay stores the callback, request code and order number on the single shared
 * instance. createOrder builds the parameters and runs OrderTask on a background thread.
 * OrderHandler reads the reply, and onActivityResult maps the plugin's response code to callback
 * statuses 0, 1 or 2. All per-payment state lives in fields of that one instance, so a second pay
 * overwrites the first one's callback, requestCode and billId.
 */
package com.sdk.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.sdk.gwweixin.PayChannel;
import com.sdk.pay.PayManager;
import com.sdk.pay.PayResultListener;
import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 微信支付管理类
 *
 */
public final class WxPayManager extends PayChannel {

    /**
     * Made on the first getInstance and reused after that, so super and OrderHandler keep the
     * first call's activity and PayManager.
     */
    private static WxPayManager instance;

    /**
     * Static and replaced by every getInstance call; OrderTask and OrderHandler use it rather than
     * the constructor's activity.
     */
    static Activity currentActivity;
    private String serverNote;
    private String serverTag;
    private String goodsName;
    int requestCode;
    private String orderNo3;
    private int retryCount;

    // 微信支付参数
    String payType = "30";

    // 获取到的申请订单号返回数据
    PayResult payResult;

    /**
     * The channel tag passed back in every callback.
     */
    String channel = "weixin";
    String billId;
    PayResultListener callback;// 统一回调

    private WxPayManager(Activity act, PayManager manager) {
        super(act, manager);
        // OrderHandler holds this first activity only weakly.
        handler = new OrderHandler(this, act);
    }

    public static WxPayManager getInstance(Activity act, PayManager manager) {
        // Updated on every call, even when the instance already exists.
        currentActivity = act;
        if (instance == null) {
            instance = new WxPayManager(act, manager);
        }
        return instance;
    }

    OrderHandler handler;// 下单

    /**
     * 创建订单
     *
     * @param money    支付金额，单位分
     * @param goods    商品名称
     * @param describe 备注
     */
    private void createOrder(String money, String goods, String describe) {
        double x;
        String payAmount = money;
        // Turns fen into yuan: "150.0" gives 150.0 / 100 = 1.5, sent as "1.5".
        if (PubUtils.isNotEmpty(money)) {
            x = Double.parseDouble(payAmount);
            payAmount = (x / 100f) + "";
        }
        String userIp = PubUtils.getNetIp();
        String metaOption = "[{\"s\":\"Android\",\"n\":\"" + PubUtils.getPackageName(currentActivity) + "\",\"id\":\""+PubUtils.getPackageName(currentActivity)+"\"" + "},{\"s\":\"IOS\",\"n\":\"\",\"id\":\"\"}]";

        HashMap<String, String> params = new HashMap<String, String>();
        // pay always passes a non-empty value like "150.0", so this toast-and-return path, which
        // sends no request and no callback, only matters for other callers.
        if (TextUtils.isEmpty(money)) {
            Toast.makeText(currentActivity, "请输入金额", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            params.put("version", "1");
            params.put("agent_bill_time", PubUtils.getCurrentTime());
            params.put("pay_type", payType);
            // OrderHandler reads agent_bill_id back from the reply and passes it to the plugin.
            params.put("agent_bill_id", billId);
            params.put("pay_amt", payAmount);
            params.put("goods_name", goods);
            params.put("goods_num", "1");
            params.put("goods_note", goods);
            // pay passes billId as describe, so remark equals the order number.
            params.put("remark", describe);
            params.put("user_ip", userIp);
            params.put("XOversion", PubUtils.getVserionCode(currentActivity));
            params.put("gameid", PubUtils.getGameID(currentActivity));
            params.put("channelid", PubUtils.getAppID(currentActivity));
            params.put("sdkVersion", "2");


            // GB2312 bytes, then Base64; if the encoding is unsupported, the catch below runs, so
            // no request is sent and no callback fires.
            params.put("meta_option", Base64.encodeToString(metaOption.getBytes("gb2312"), Base64.DEFAULT));
            Log.i("qx", "支付请求++" + params.toString());
            // Each order gets a new single-thread pool, shut down once its task ends. The HTTP call
            // runs off the main thread and reports back through handler.
            ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);
            executorService.execute(new OrderTask(this, params));
            executorService.shutdown();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取订单号
     */
    private String getOrderNo() {
        PayManager.isDebugMode();
        return orderNo3;
    }

    @Override
    public void pay(int reqCode, float money, String goods, String describe, String serverTag, String orderNo, PayResultListener callback) {

        this.callback = callback;
        requestCode = reqCode;
        // Kept as orderNo3 and copied into billId after super.pay.
        orderNo3 = orderNo;

        super.pay(requestCode, money, goods, describe, serverTag, orderNo, callback);
        goodsName = goods;
        // Marks this channel as in progress; onActivityResult clears it.
        PayManager.hywChannel = "weixin";
        PayManager.isDebugMode();
        billId = orderNo3;

        // money + "" turns the float into text such as "150.0".
        createOrder(money + "", goodsName, billId);
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        // A null result returns before the channel flag is cleared and the dialog is closed.
        if (data == null) {
            return;
        }

        PayManager.hywChannel = null;
        Log.v("hc", "onar_hyw:"+PayManager.hywChannel);
        PubUtils.closeProgressDialog();
        String payResult="";

        String msg1 = "";
        switch (requestCode) {
            // Only request code 4128 is mapped; any other code only clears the flag and closes the
            // dialog.
            case 4128:
                // 微信支付
                String respCode = data.getExtras().getString("respCode");// 返回编码
                String respMessage = data.getExtras().getString("respMessage");// 返回信息

                if (!TextUtils.isEmpty(respCode)) {
                    // "01" gives status 0, "00" gives 1 and "-1" gives 2. Any other or empty code
                    // fires no callback, and respMessage is only logged.
                    if ("01".equals(respCode)) {// 支付成功
                        payResult =  "支付成功";
                        callback.onPayResult(this.requestCode, 0, payResult, billId, channel);
                        msg1 = respMessage;
                        XLog.v( "支付成功"+"=" + msg1);
                    }
                    if ("00".equals(respCode)) {// 支付中

                        callback.onPayResult(this.requestCode, 1, payResult = "支付处理中", billId, channel);
                        msg1 = respMessage;
                        XLog.v( "处理中"+"=" + msg1);
                    }
                    if ("-1".equals(respCode)) {// 支付失败

                        callback.onPayResult(this.requestCode, 2, payResult =  "支付失败：", billId, channel);
                        msg1 = respMessage;
                        XLog.v( "支付失败"+"=" + msg1);
                    }
                }
                break;
        }
    }
}

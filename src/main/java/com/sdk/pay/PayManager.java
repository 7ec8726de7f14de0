/*
 * Acts as the single entry point for in-app payments. getInstance stores the activity and posts
 * InitTask to build an AlipayPayment as the gw payer plus two WeChat payers. showPayDialog checks
 * the order id and opens a ChooseDialog on the UI thread, and that dialog's buttons call back into
 * one of the three pay methods. Those methods share one throttle keyed by subject and amount, and
 * they report refusals through the listener with status 2 for a missing payer and 3 for a
 * too-early request. Most state is static, so it is shared by the one instance and the package's
 * tasks and listeners.
 */
package com.sdk.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.sdk.gwweixin.PayChannel;
import com.sdk.gwweixin.WeixinPay;
import com.sdk.pay.alipay.AlipayPayment;
import com.sdk.utils.PubUtils;
import com.sdk.utils.XoSdk;
import com.sdk.wxpay.WxPayManager;

public final class PayManager
{
  /**
   * Set only on the first getInstance call; payer creation, app id lookups and showDialogOnUi all
   * read it.
   */
  static Activity activity;
  String productName;
  /**
   * Created by ShowChooseDialogTask each time the pay dialog opens, and reshown by showDialogOnUi.
   */
  static ChooseDialog chooseDialog;
  private static int reservedCount;
  private static int reservedFlag;
  private static int reservedMode;
  private static int reservedState;
  private static int reservedIndex;
  private static int reservedLevel;
  private static int reservedStatus;
  private static int reservedType;
  private static int reservedCode;
  private static int reservedSize;
  private static int reservedLimit;
  private static int reservedOffset;
  private static int reservedStep;
  public static String lastOrderId;
  private PayChannel gwPayer;
  private ProgressDialog progressDialog;
  private static String lastPayType;
  /**
   * The two interval texts only label refusal messages; changing an interval field leaves its text
   * unchanged.
   */
  private String defaultIntervalText = "1秒";
  private static String lastOrder;
  /**
   * Minimum gap in ms before a request with a different subject or amount; minIntervalMs is the
   * gap for a repeat of the same request.
   */
  private long defaultInterval = 1000L;
  /**
   * Zero, together with the empty lastRequestKey, lets the first payment pass the default interval
   * check.
   */
  private long lastPayTime = 0L;

  private String lastRequestKey = "";
  private float lastAmount = 0.0F;
  private long minIntervalMs = 1000L;
  private String intervalText = "1秒";
  private static PayConfig payListener;
  private static String sdkVersion = "4.3.0";
  private static boolean debugMode = false;
  private static final String logTag = "XOPayment";
  public static PayManager instance;
  private WxPayManager hywWeixinPay;
  private WeixinPay gwWeixinPay;
  public static String buyType = XoSdk.hywHxPay;
  /**
   * Listener from the latest showPayDialog; it is null until that runs, so reportFailure needs
   * that call first.
   */
  private static PayResultListener callback;
  public static String hywChannel = null;
  public static String gwChannel = null;

  private PayManager()
  {
  }

  /**
   * Only the first call creates the instance and stores its activity; later calls ignore their
   * argument. new Handler() needs a Looper on the calling thread. Without one it throws, the error
   * is logged, and no payer is ever created.
   */
  public static PayManager getInstance(Activity act)
  {
    if (instance == null)
    {
      System.out.println("XOPaymentnull instance...version:" + sdkVersion);
      instance = new PayManager();
      activity = act;
      try
      {
        // The task runs later on this thread's looper, after instance has been assigned, so the
        // payers can be built with it.
        new Handler().post(new InitTask(instance));
      }
      catch (Exception e)
      {
        System.out.println("XOPaymentconfig init error");
        e.printStackTrace();
      }
    }
    return instance;
  }

  public static void setDebugMode(boolean debug)
  {
    debugMode = debug;
  }

  private void setMinInterval(long intervalMs)
  {
    this.minIntervalMs = intervalMs;
  }

  public static boolean isDebugMode()
  {
    return debugMode;
  }

  private void initInstance()
  {
    new Handler().post(new InitTask(this));
  }

  public final void initGwPayer()
  {
    // AlipayPayment receives the static instance rather than this; both are the same object once
    // getInstance has run.
    if (this.gwPayer == null)
      this.gwPayer = new AlipayPayment(activity, instance);
  }

  private static void clearState()
  {
  }

  /**
   * Forwards to at most one WeChat payer. The first branch matches on resultCode and the second on
   * requestCode, and both channel fields start null, so nothing is forwarded until the matching
   * one equals "weixin".
   */
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // 4128 / 4144 identify results coming back from the two WeChat payment channels
    if ((this.hywWeixinPay != null) && ("weixin".equals(hywChannel)) && (resultCode == 4128))
    {
      this.hywWeixinPay.onActivityResult(resultCode, data);
      return;
    }
    if ((requestCode == 4144) && (this.gwWeixinPay != null) && ("weixin".equals(gwChannel)))
    {
      Log.i("qx", "+++gwweiXinInstance++" + this.gwWeixinPay);
      this.gwWeixinPay.onActivityResult(resultCode, data);
    }
  }

  /**
   * Moves the throttle's reference time; setting 0 lets the next request pass both interval
   * checks.
   */
  public final void setLastPayTime(long time)
  {
    this.lastPayTime = time;
  }

  /**
   * Reopens the dialog from the latest showPayDialog on the UI thread; nothing happens if none was
   * created.
   */
  static void showDialogOnUi()
  {
    activity.runOnUiThread(new ShowDialogTask());
  }

  /**
   * buyType set here decides which WeChat path the choose dialog uses. orderId must be
   * non-empty and at most 95 characters; otherwise the listener gets status 2 at once and no
   * dialog opens.
   */
  public final void showPayDialog(Activity act, int amount, String productName, String orderId, String payType, PayResultListener listener)
  {
    this.productName = productName;
    callback = listener;
    buyType = payType;
    Log.v("hc", "buy_Tpye==" + buyType);
    Log.i("qx", "buy_Tpye==" + buyType);
    // A null or empty name falls back to a default label. ShowChooseDialogTask still receives the
    // raw productName too.
    if (this.productName == null || this.productName.equals(""))
      this.productName = "产品";
	  // A null orderId throws NullPointerException here instead of reaching the listener.
	  if(orderId.length() <= 95 && !"".equals(orderId)){
		 act.runOnUiThread(new ShowChooseDialogTask(this, act, productName, amount, listener, orderId));
	  }else{
		 // Refusals report type 1 and status 2, with the order id where the pay methods put a
		 // timestamp.
		 listener.onPayResult(1, 2, "订单号异常", orderId, "pay");
	  }
  }

  static void reportFailure()
  {
    // Uses the current time in milliseconds in place of an order id.
    callback.onPayResult(1, 2, "失败", "" + System.currentTimeMillis(), "choose");
  }

  private static void resetDialog()
  {
  }

  public final void initWeixinPayers()
  {
    // Both payers get the static instance; each is created only while its field is still null.
    if (this.gwWeixinPay == null)
      this.gwWeixinPay = WeixinPay.getInstance(activity, instance);
    if (this.hywWeixinPay == null)
    {
      this.hywWeixinPay = WxPayManager.getInstance(activity, instance);
      Log.i("qx", "hywWeiXinInstance++" + this.hywWeixinPay);
    }
  }

  /**
   * Rules shared by all three pay methods, which share lastRequestKey, lastAmount and lastPayTime,
   * so intervals apply across channels. An empty notifyUrl is replaced by the app id. Reaching
   * the payer records key, amount and time first, so the interval starts even if the payer fails.
   */
  public final void payViaGwPayer(int type, float amount, String subject, String notifyUrl, String orderNo, PayResultListener listener)
  {
    long now = System.currentTimeMillis();
    if (this.gwPayer == null)
    {
      // Status 2 with the current time in place of an order id; no throttle state changes.
      listener.onPayResult(type, 2, "计费对象获取失败！", "" + System.currentTimeMillis(), "null");
      return;
    }
    // the same request repeated too quickly is rejected
    if ((this.lastRequestKey.equals(subject)) && (this.lastAmount == amount) && (now - this.lastPayTime < this.minIntervalMs))
    {
      listener.onPayResult(type, 3, "计费失败,时间间隔小于" + this.intervalText + "！", "" + System.currentTimeMillis(), "null");
      return;
    }
    // Reached only when the first check passed, so a repeat after minIntervalMs passes and a
    // different request passes only after defaultInterval. Continuing the example, subject "B" at
    // t=10500 fails below, and at t=11000 it passes.
    if (((this.lastRequestKey.equals(subject)) && (this.lastAmount == amount)) || (now - this.lastPayTime >= this.defaultInterval))
    {
      if (notifyUrl.equals(""))
        notifyUrl = PubUtils.getAppID(activity);
      this.lastRequestKey = subject;
      this.lastAmount = amount;
      this.lastPayTime = now;
      this.gwPayer.pay(type, amount, subject, notifyUrl, PubUtils.getAppID(activity), orderNo, listener);
      return;
    }
    // A different request inside defaultInterval; the throttle fields keep their earlier values.
    listener.onPayResult(type, 3, "计费失败,时间间隔小于" + this.defaultIntervalText + "！", "" + System.currentTimeMillis(), "null");
  }

  /**
   * Same checks and shared throttle as payViaGwPayer, sending to the hyw WeChat payer.
   */
  public final void payViaHyw(int type, float amount, String subject, String notifyUrl, String orderNo, PayResultListener listener)
  {
    long now = System.currentTimeMillis();
    if (this.hywWeixinPay == null)
    {
      listener.onPayResult(type, 2, "计费对象获取失败！", "" + System.currentTimeMillis(), "null");
      return;
    }
    // the same request repeated too quickly is rejected
    if ((this.lastRequestKey.equals(subject)) && (this.lastAmount == amount) && (now - this.lastPayTime < this.minIntervalMs))
    {
      listener.onPayResult(type, 3, "计费失败,时间间隔小于" + this.intervalText + "！", "" + System.currentTimeMillis(), "null");
      return;
    }
    if (((this.lastRequestKey.equals(subject)) && (this.lastAmount == amount)) || (now - this.lastPayTime >= this.defaultInterval))
    {
      if (notifyUrl.equals(""))
        notifyUrl = PubUtils.getAppID(activity);
      this.lastRequestKey = subject;
      this.lastAmount = amount;
      this.lastPayTime = now;
      // Only this channel shows a progress dialog before calling its payer.
      PubUtils.showProcessDialog(activity, "支付请求中...");
      this.hywWeixinPay.pay(type, amount, subject, notifyUrl, PubUtils.getAppID(activity), orderNo, listener);
      return;
    }
    listener.onPayResult(type, 3, "计费失败,时间间隔小于" + this.defaultIntervalText + "！", "" + System.currentTimeMillis(), "null");
  }

  /**
   * Same checks and shared throttle as payViaGwPayer, sending to the gw WeChat payer without a
   * progress dialog.
   */
  public final void payViaGwWeixin(int type, float amount, String subject, String notifyUrl, String orderNo, PayResultListener listener)
  {
    long now = System.currentTimeMillis();
    if (this.gwWeixinPay == null)
    {
      listener.onPayResult(type, 2, "计费对象获取失败！", "" + System.currentTimeMillis(), "null");
      return;
    }
    // the same request repeated too quickly is rejected
    if ((this.lastRequestKey.equals(subject)) && (this.lastAmount == amount) && (now - this.lastPayTime < this.minIntervalMs))
    {
      listener.onPayResult(type, 3, "计费失败,时间间隔小于" + this.intervalText + "！", "" + System.currentTimeMillis(), "null");
      return;
    }
    if (((this.lastRequestKey.equals(subject)) && (this.lastAmount == amount)) || (now - this.lastPayTime >= this.defaultInterval))
    {
      if (notifyUrl.equals(""))
        notifyUrl = PubUtils.getAppID(activity);
      this.lastRequestKey = subject;
      this.lastAmount = amount;
      this.lastPayTime = now;
      this.gwWeixinPay.pay(type, amount, subject, notifyUrl, PubUtils.getAppID(activity), orderNo, listener);
      return;
    }
    listener.onPayResult(type, 3, "计费失败,时间间隔小于" + this.defaultIntervalText + "！", "" + System.currentTimeMillis(), "null");
  }
}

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

/**
 * Payment entry point. The Activity, the listener and buyType live in static fields, so all
 * channels share them.
 */
public final class PayManager
{
  static Activity activity;
  String productName;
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
  private String defaultIntervalText = "1秒";
  private static String lastOrder;
  private long defaultInterval = 1000L;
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
  private static PayResultListener callback;
  public static String hywChannel = null;
  public static String gwChannel = null;

  private PayManager()
  {
  }

  /**
   * Only the first call creates the instance and stores paramActivity; later calls ignore their
   * argument. new Handler() needs a Looper on the calling thread. Without one it throws, the error
   * is logged, and no payer is ever created.
   */
  public static PayManager getInstance(Activity paramActivity)
  {
    if (instance == null)
    {
      System.out.println("XOPaymentnull instance...version:" + sdkVersion);
      instance = new PayManager();
      activity = paramActivity;
      try
      {
        PayManager localPayManager = instance;
        new Handler().post(new InitTask(localPayManager));
      }
      catch (Exception localException)
      {
        System.out.println("XOPaymentconfig init error");
        localException.printStackTrace();
      }
    }
    return instance;
  }

  public static void setDebugMode(boolean paramBoolean)
  {
    debugMode = paramBoolean;
  }

  private void setMinInterval(long paramLong)
  {
    this.minIntervalMs = paramLong;
  }

  public static boolean isDebugMode()
  {
    return debugMode;
  }

  private void initInstance()
  {
    new Handler().post(new InitTask(this));
  }

  /**
   * Created once; later calls keep the existing payer.
   */
  public final void initGwPayer()
  {
    if (this.gwPayer == null)
      this.gwPayer = new AlipayPayment(activity, instance);
  }

  private static void clearState()
  {
  }

  /**
   * The first branch matches the result code and the second the request code. Both pass on the
   * result code and intent.
   */
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // 4128 / 4144 identify results coming back from the two WeChat payment channels
    if ((this.hywWeixinPay != null) && ("weixin".equals(hywChannel)) && (paramInt2 == 4128))
    {
      this.hywWeixinPay.onActivityResult(paramInt2, paramIntent);
      return;
    }
    if ((paramInt1 == 4144) && (this.gwWeixinPay != null) && ("weixin".equals(gwChannel)))
    {
      Log.i("qx", "+++gwweiXinInstance++" + this.gwWeixinPay);
      this.gwWeixinPay.onActivityResult(paramInt2, paramIntent);
    }
  }

  /**
   * Moves the interval anchor. With 0, the next request passes the 1000 ms check at once.
   */
  public final void setLastPayTime(long paramLong)
  {
    this.lastPayTime = paramLong;
  }

  /**
   * Shows nothing unless a choose dialog was created earlier.
   */
  static void showDialogOnUi()
  {
    activity.runOnUiThread(new ShowDialogTask());
  }

  /**
   * buyType set here decides which WeChat path the choose dialog uses. paramString2 must be
   * non-empty and at most 95 characters; otherwise the listener gets status 2 at once and no
   * dialog opens.
   */
  public final void showPayDialog(Activity paramActivity, int paramInt, String paramString1, String paramString2, String paramString3, PayResultListener paramPayResultListener)
  {
    this.productName = paramString1;
    callback = paramPayResultListener;
    buyType = paramString3;
    Log.v("hc", "buy_Tpye==" + buyType);
    Log.i("qx", "buy_Tpye==" + buyType);
    // A null or empty name falls back to a default label. ShowChooseDialogTask still receives the
    // raw paramString1 too.
    if (this.productName == null || this.productName.equals(""))
      this.productName = "产品";
	  if(paramString2.length() <= 95 && !"".equals(paramString2)){
		 paramActivity.runOnUiThread(new ShowChooseDialogTask(this, paramActivity, paramString1, paramInt, paramPayResultListener, paramString2));
	  }else{
		 paramPayResultListener.onPayResult(1, 2, "订单号异常", paramString2, "pay");
	  }
  }

  static void reportFailure()
  {
    callback.onPayResult(1, 2, "失败", "" + System.currentTimeMillis(), "choose");
  }

  private static void resetDialog()
  {
  }

  /**
   * Each payer is created once, from the stored activity and the singleton.
   */
  public final void initWeixinPayers()
  {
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
   * so intervals apply across channels. An empty paramString2 is replaced by the app id. Reaching
   * the payer records key, amount and time first, so the interval starts even if the payer fails.
   */
  public final void payViaGwPayer(int paramInt, float paramFloat, String paramString1, String paramString2, String paramString3, PayResultListener paramPayResultListener)
  {
    long l1 = System.currentTimeMillis();
    if (this.gwPayer == null)
    {
      paramPayResultListener.onPayResult(paramInt, 2, "计费对象获取失败！", "" + System.currentTimeMillis(), "null");
      return;
    }
    // the same request repeated too quickly is rejected
    if ((this.lastRequestKey.equals(paramString1)) && (this.lastAmount == paramFloat) && (l1 - this.lastPayTime < this.minIntervalMs))
    {
      paramPayResultListener.onPayResult(paramInt, 3, "计费失败,时间间隔小于" + this.intervalText + "！", "" + System.currentTimeMillis(), "null");
      return;
    }
    // Example with both intervals at 1000 ms: a different key 400 ms after the last accepted
    // request gets status 3; at 1000 ms it goes through. The same key and amount pass once
    // minIntervalMs has elapsed. Amounts are compared as exact floats.
    if (((this.lastRequestKey.equals(paramString1)) && (this.lastAmount == paramFloat)) || (l1 - this.lastPayTime >= this.defaultInterval))
    {
      if (paramString2.equals(""))
        paramString2 = PubUtils.getAppID(activity);
      this.lastRequestKey = paramString1;
      this.lastAmount = paramFloat;
      this.lastPayTime = l1;
      this.gwPayer.pay(paramInt, paramFloat, paramString1, paramString2, PubUtils.getAppID(activity), paramString3, paramPayResultListener);
      return;
    }
    paramPayResultListener.onPayResult(paramInt, 3, "计费失败,时间间隔小于" + this.defaultIntervalText + "！", "" + System.currentTimeMillis(), "null");
  }

  /**
   * Same rules as payViaGwPayer. A progress dialog is shown just before the WeChat payer is
   * called.
   */
  public final void payViaHyw(int paramInt, float paramFloat, String paramString1, String paramString2, String paramString3, PayResultListener paramPayResultListener)
  {
    long l1 = System.currentTimeMillis();
    if (this.hywWeixinPay == null)
    {
      paramPayResultListener.onPayResult(paramInt, 2, "计费对象获取失败！", "" + System.currentTimeMillis(), "null");
      return;
    }
    // the same request repeated too quickly is rejected
    if ((this.lastRequestKey.equals(paramString1)) && (this.lastAmount == paramFloat) && (l1 - this.lastPayTime < this.minIntervalMs))
    {
      paramPayResultListener.onPayResult(paramInt, 3, "计费失败,时间间隔小于" + this.intervalText + "！", "" + System.currentTimeMillis(), "null");
      return;
    }
    if (((this.lastRequestKey.equals(paramString1)) && (this.lastAmount == paramFloat)) || (l1 - this.lastPayTime >= this.defaultInterval))
    {
      if (paramString2.equals(""))
        paramString2 = PubUtils.getAppID(activity);
      this.lastRequestKey = paramString1;
      this.lastAmount = paramFloat;
      this.lastPayTime = l1;
      PubUtils.showProcessDialog(activity, "支付请求中...");
      this.hywWeixinPay.pay(paramInt, paramFloat, paramString1, paramString2, PubUtils.getAppID(activity), paramString3, paramPayResultListener);
      return;
    }
    paramPayResultListener.onPayResult(paramInt, 3, "计费失败,时间间隔小于" + this.defaultIntervalText + "！", "" + System.currentTimeMillis(), "null");
  }

  /**
   * Same rules as payViaGwPayer, using the gw WeChat payer.
   */
  public final void payViaGwWeixin(int paramInt, float paramFloat, String paramString1, String paramString2, String paramString3, PayResultListener paramPayResultListener)
  {
    long l1 = System.currentTimeMillis();
    if (this.gwWeixinPay == null)
    {
      paramPayResultListener.onPayResult(paramInt, 2, "计费对象获取失败！", "" + System.currentTimeMillis(), "null");
      return;
    }
    // the same request repeated too quickly is rejected
    if ((this.lastRequestKey.equals(paramString1)) && (this.lastAmount == paramFloat) && (l1 - this.lastPayTime < this.minIntervalMs))
    {
      paramPayResultListener.onPayResult(paramInt, 3, "计费失败,时间间隔小于" + this.intervalText + "！", "" + System.currentTimeMillis(), "null");
      return;
    }
    if (((this.lastRequestKey.equals(paramString1)) && (this.lastAmount == paramFloat)) || (l1 - this.lastPayTime >= this.defaultInterval))
    {
      if (paramString2.equals(""))
        paramString2 = PubUtils.getAppID(activity);
      this.lastRequestKey = paramString1;
      this.lastAmount = paramFloat;
      this.lastPayTime = l1;
      this.gwWeixinPay.pay(paramInt, paramFloat, paramString1, paramString2, PubUtils.getAppID(activity), paramString3, paramPayResultListener);
      return;
    }
    paramPayResultListener.onPayResult(paramInt, 3, "计费失败,时间间隔小于" + this.defaultIntervalText + "！", "" + System.currentTimeMillis(), "null");
  }
}

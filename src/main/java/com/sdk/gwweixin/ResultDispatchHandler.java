/*
 * Handler that forwards the requestCode and code ints from each message's Bundle to
 * WeixinPay.onPayResult, but only while the weakly held activity still exists.
 */
package com.sdk.gwweixin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class ResultDispatchHandler extends Handler
{
  private WeakReference activityRef;

  public ResultDispatchHandler(PayInterfaceActivity activity)
  {
    this.activityRef = new WeakReference(activity);
  }

  @Override
  public final void handleMessage(Message message)
  {
      PayInterfaceActivity activity = (PayInterfaceActivity) activityRef.get();
    if (activity != null)
    {
      // A missing key reads as 0, and a request code of 0 does not match in onPayResult, so
      // nothing is reported.
      Bundle data = message.getData();
        WeixinPay.onPayResult(data.getInt("requestCode"), data.getInt("code"));
    }
  }
}

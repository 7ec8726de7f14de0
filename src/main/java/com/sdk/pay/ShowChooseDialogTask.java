package com.sdk.pay;

import android.app.Activity;

import com.sdk.utils.PubUtils;

/**
 * Built on the caller's thread and run through runOnUiThread, because the dialog is created and
 * shown here.
 */
final class ShowChooseDialogTask
  implements Runnable
{
  private final String productName;
  private final Activity activity;
  private PayManager manager;
  private final int price;
  private final PayResultListener callback;
  private final String ext;

  ShowChooseDialogTask(PayManager paramPayManager, Activity paramActivity, String paramString1, int paramInt, PayResultListener paramPayResultListener, String paramString2)
  {
    this.manager = paramPayManager;
    this.activity = paramActivity;
    this.productName = paramString1;
    this.price = paramInt;
    this.callback = paramPayResultListener;
    this.ext = paramString2;
  }

  @Override
  public final void run()
  {
    // Arguments in order: app id, the defaulted name from showPayDialog, the raw name, price,
    // listener, and showPayDialog's second string. ChooseDialog keeps these as productDesc,
    // orderNo, title and payType.
    PayManager.chooseDialog = new ChooseDialog(this.manager, this.activity, PubUtils.getAppID(this.activity), this.manager.productName, this.productName, this.price, this.callback, this.ext);
    // The back key cannot close it; leaving goes through the close button and ExitDialog.
    PayManager.chooseDialog.setCancelable(false);
    PayManager.chooseDialog.show();
  }
}

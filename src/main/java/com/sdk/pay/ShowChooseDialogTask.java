/*
 * Builds and shows the non-cancelable choose dialog on the UI thread and stores it in
 * PayManager.chooseDialog so showDialogOnUi can reopen it.
 */
package com.sdk.pay;

import android.app.Activity;

import com.sdk.utils.PubUtils;

final class ShowChooseDialogTask
  implements Runnable
{
  private final String productName;
  private final Activity activity;
  private PayManager manager;
  private final int price;
  private final PayResultListener callback;
  private final String ext;

  ShowChooseDialogTask(PayManager manager, Activity activity, String productName, int price, PayResultListener callback, String ext)
  {
    this.manager = manager;
    this.activity = activity;
    this.productName = productName;
    this.price = price;
    this.callback = callback;
    this.ext = ext;
  }

  @Override
  public final void run()
  {
    // Constructor slots by position: productDesc gets the app id, orderNo the manager's defaulted
    // product name, productTitle the raw name, and payType the ext value, which showPayDialog
    // fills with the order id.
    PayManager.chooseDialog = new ChooseDialog(this.manager, this.activity, PubUtils.getAppID(this.activity), this.manager.productName, this.productName, this.price, this.callback, this.ext);
    PayManager.chooseDialog.setCancelable(false);
    PayManager.chooseDialog.show();
  }
}

/*
 * Handles a tap on the choose dialog's Alipay button by starting a gw payment, logging a recharge
 * event and closing the dialog.
 */
package com.sdk.pay;

import android.view.View;

import com.sdk.utils.XoSdk;

final class AlipayClickListener
  implements View.OnClickListener
{
  private ChooseDialog dialog;

  AlipayClickListener(ChooseDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    // Arguments map by position: the dialog's orderNo becomes the subject, productDesc the
    // notifyUrl and payType the orderNo, and the int price widens to the float amount.
    PayManager.instance.payViaGwPayer(0, this.dialog.price, this.dialog.orderNo, this.dialog.productDesc, this.dialog.payType, this.dialog.callback);
    XoSdk.doRechargeEvent(this.dialog.payType, "alipay", this.dialog.price + "", this.dialog.orderNo);
    this.dialog.dismiss();
  }
}

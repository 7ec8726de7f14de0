/*
 * Handles the choose dialog's WeChat button: buyType picks the hyw or gw WeChat pay method, then a
 * recharge event is logged and the dialog is closed.
 */
package com.sdk.pay;

import android.view.View;

import com.sdk.utils.XoSdk;

final class WeixinPayClickListener
  implements View.OnClickListener
{
  private ChooseDialog dialog;

  WeixinPayClickListener(ChooseDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    if (PayManager.buyType.equals(XoSdk.hywpay)) {
      PayManager.instance.payViaHyw(0, this.dialog.price, this.dialog.orderNo, this.dialog.productDesc, this.dialog.payType, this.dialog.callback);
    }else if (PayManager.buyType.equals(XoSdk.gwPay)) {
      PayManager.instance.payViaGwWeixin(0, this.dialog.price, this.dialog.orderNo, this.dialog.productDesc, this.dialog.payType, this.dialog.callback);
    }
    // Runs even when buyType matches neither value and no payment was started.
    XoSdk.doRechargeEvent(this.dialog.payType, "weixin", this.dialog.price + "", this.dialog.orderNo);

    this.dialog.dismiss();
  }
}

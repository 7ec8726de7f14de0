/*
 * Posted from getInstance: logs SIM state, then creates the gw payer and both WeChat payers, each
 * step skipping a payer that already exists.
 */
package com.sdk.pay;

import com.sdk.utils.PubUtils;

final class InitTask
  implements Runnable
{
  private PayManager manager;

  InitTask(PayManager manager)
  {
    this.manager = manager;
  }

  @Override
  public final void run()
  {
    System.out.println("XOPaymentinit instance imsi :" + PubUtils.getIMSI(PayManager.activity) + ",simcardReady" + PubUtils.simCardReady(PayManager.activity));
    this.manager.initGwPayer();
    this.manager.initWeixinPayers();
  }
}

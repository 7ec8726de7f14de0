/*
 * Handles the confirm button of a tip dialog: the dialog's actionType picks between opening
 * real-name verification, ending the process, or reporting a confirmation to its callback.
 */
package com.sdk.pay;

import android.view.View;

import com.sdk.utils.XoSdk;
import com.tencent.mm.opensdk.utils.Log;

final class ConfirmClickListener
  implements View.OnClickListener
{
  private TipDialog dialog;

  ConfirmClickListener(TipDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.dismiss();
    if (this.dialog.actionType.equals("real"))
    {
      Log.i("qx", "real+++++++");
      XoSdk.instance.showRealName("", "1", "");
      return;
    }
    if (this.dialog.actionType.equals("kick"))
    {
      // System.exit ends the whole process, so the return after it is never reached.
      System.exit(0);
      return;
    }

    if (this.dialog.callback != null)
    {
      this.dialog.callback.onResult(this.dialog, true);
      this.dialog.dismiss();
    }
  }
}

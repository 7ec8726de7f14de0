/*
 * Closes a tip dialog from its back icon without running its action or notifying its callback.
 */
package com.sdk.pay;

import android.view.View;

final class DismissClickListener
  implements View.OnClickListener
{
  private TipDialog dialog;

  DismissClickListener(TipDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.dismiss();
  }
}

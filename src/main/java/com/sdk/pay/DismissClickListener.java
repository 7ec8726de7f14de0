package com.sdk.pay;

import android.view.View;

/**
 * Back button: closes the dialog without the callback or actionType.
 */
final class DismissClickListener
  implements View.OnClickListener
{
  private TipDialog dialog;

  DismissClickListener(TipDialog paramTipDialog)
  {
    this.dialog = paramTipDialog;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}

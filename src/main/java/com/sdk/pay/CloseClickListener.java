package com.sdk.pay;

import android.view.View;

final class CloseClickListener
  implements View.OnClickListener
{
  private ChooseDialog dialog;

  CloseClickListener(ChooseDialog paramChooseDialog)
  {
    this.dialog = paramChooseDialog;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Leaves the choose dialog open; the exit dialog decides what follows.
    this.dialog.showSubDialog();
  }
}

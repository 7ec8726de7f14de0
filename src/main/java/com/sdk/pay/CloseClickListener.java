/*
 * Handles the close icon on the choose dialog by opening its exit dialog, while the choose dialog
 * itself stays open.
 */
package com.sdk.pay;

import android.view.View;

final class CloseClickListener
  implements View.OnClickListener
{
  private ChooseDialog dialog;

  CloseClickListener(ChooseDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.showSubDialog();
  }
}

/*
 * Reopens the stored choose dialog on the UI thread, doing nothing if none exists.
 */
package com.sdk.pay;

final class ShowDialogTask
  implements Runnable
{
  @Override
  public final void run()
  {
    if (PayManager.chooseDialog != null)
    {
      PayManager.chooseDialog.show();
      return;
    }
  }
}

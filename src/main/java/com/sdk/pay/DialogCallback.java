/*
 * Receives the outcome of a tip dialog; in the shown code only the confirm handler calls it, with
 * true.
 */
package com.sdk.pay;

import android.app.Dialog;

public abstract interface DialogCallback
{
  public abstract void onResult(Dialog dialog, boolean confirmed);
}

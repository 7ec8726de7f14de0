package com.sdk.pay;

import android.app.Dialog;

/**
 * The choose dialog's exit answer: leaving closes it and fails the payment (status 2); staying
 * goes back to it.
 */
public final class ResourceHelper implements DialogCallback {
  private final ChooseDialog chooseDialog;

  public ResourceHelper(ChooseDialog chooseDialog) {
    this.chooseDialog = chooseDialog;
  }

  @Override
  public final void onResult(Dialog dialog, boolean leave) {
    dialog.dismiss();
    if (leave) {
      chooseDialog.dismiss();
      PayManager.reportFailure();
    } else {
      PayManager.showDialogOnUi();
    }
  }
}

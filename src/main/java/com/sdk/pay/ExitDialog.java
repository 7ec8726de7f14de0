/*
 * Confirmation dialog shown while a payment is pending. Both buttons report to the given
 * DialogCallback, passing this dialog and whether "leave" was pressed. The callback decides
 * whether to dismiss, as ResourceHelper does.
 */
package com.sdk.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sdk.utils.PubUtils;

/** Asks whether to give up the payment: leave or stay. */
public final class ExitDialog extends Dialog implements View.OnClickListener {
  private final Context context;
  private final DialogCallback callback;
  private TextView leaveButton;

  public ExitDialog(Context context, int themeResId, DialogCallback callback) {
    super(context, themeResId);
    this.context = context;
    this.callback = callback;
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(PubUtils.getIdentifier(context, "pay_exit", "layout"));
    // Not cancelable, so back and outside touches do not close it; only the two buttons answer.
    setCancelable(false);
    leaveButton = (TextView) findViewById(PubUtils.getIdentifier(context, "exit_leave", "id"));
    leaveButton.setOnClickListener(this);
    findViewById(PubUtils.getIdentifier(context, "exit_stay", "id")).setOnClickListener(this);
  }

  @Override
  public final void onClick(View view) {
    // true only for the leave button; the stay button reports false.
    callback.onResult(this, view == leaveButton);
  }
}

/*
 * Shows a message with a confirm button and a back icon. The confirm handler acts on the
 * actionType and callback read back from this dialog, while the back icon only closes it. Only the
 * public constructor sets the message, callback and action; the private ones leave the message and
 * callback null and the action at its default.
 */
package com.sdk.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.utils.PubUtils;

public final class TipDialog extends Dialog
{
  // "real" opens real-name verification, "kick" exits the app, anything else notifies the callback
  String actionType = "default";
  /**
   * May be null, in which case confirming only closes the dialog.
   */
  DialogCallback callback;

  private TextView closeButton;
  private Context context;
  private String extra;
  private String tipContent;
  private String tipTitle;
  private ImageView backButton;

  private TipDialog(Context context)
  {
    super(context);
    this.context = context;
  }

  private TipDialog(Context context, int theme)
  {
    super(context, theme);
    this.context = context;
  }

  public TipDialog(Context context, int theme, DialogCallback callback, String tipContent, String actionType, String extra)
  {
    super(context, theme);
    this.context = context;
    this.callback = callback;
    this.tipContent = tipContent;
    // An empty action keeps "default", so confirming falls through to the callback.
    if (!PubUtils.isEmpty(actionType))
      this.actionType = actionType;
    this.extra = extra;
  }

  private TipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
  {
    super(context, cancelable, cancelListener);
    this.context = context;
  }

  /**
   * Repeats the lookup and listener wiring done in onCreate; it must run after setContentView, or
   * the views are null.
   */
  private void bindViews()
  {
    this.closeButton = ((TextView)findViewById(PubUtils.getIdentifier(this.context, "ts_close_Btn", "id")));
    this.backButton = ((ImageView)findViewById(PubUtils.getIdentifier(this.context, "back", "id")));
    
    this.backButton.setOnClickListener(new DismissClickListener(this));
    this.closeButton.setOnClickListener(new ConfirmClickListener(this));
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(PubUtils.getIdentifier(this.context, "pay_ts", "layout"));
    // Taps outside do not close the dialog, so it closes through its buttons or the back key.
    setCanceledOnTouchOutside(false);
    this.closeButton = ((TextView)findViewById(PubUtils.getIdentifier(this.context, "ts_close_Btn", "id")));
    this.backButton = ((ImageView)findViewById(PubUtils.getIdentifier(this.context, "back", "id")));
    ((TextView)findViewById(PubUtils.getIdentifier(this.context, "ts_content", "id"))).setText(this.tipContent);
    
    this.backButton.setOnClickListener(new DismissClickListener(this));
    this.closeButton.setOnClickListener(new ConfirmClickListener(this));
  }
}

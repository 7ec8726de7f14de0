/*
 * Shows the price and product for a pending payment and lets the user pick WeChat or Alipay. Each
 * button gets a listener that reads the package-private fields price, orderNo, productDesc,
 * payType and callback back from this dialog. The constructor fixes the price, and onCreate
 * inflates one of two layouts and wires the three buttons. The close button opens a separate exit
 * dialog instead of dismissing this one.
 */
package com.sdk.pay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.utils.PubUtils;

public final class ChooseDialog extends Dialog
{
  private TextView productNameView;
  private TextView productPriceView;
  /**
   * Amount in hundredths of a yuan: the label divides by 100, so 600 shows as 6.0 元.
   */
  int price;
  int amountLimit;
  private PayManager payManager;
  private Context context;
  /**
   * Only set when a configured price is in force; otherwise it stays 0 and is never shown.
   */
  private int originalPrice;
  private LinearLayout weixinButton;
  private LinearLayout alipayButton;
  private ImageView closeButton;
  String orderNo;
  String productDesc;
  String payType;
  PayResultListener callback;
  private String productTitle;

  public ChooseDialog(PayManager payManager, Context context, String productDesc, String orderNo, String productTitle, int price, PayResultListener callback, String payType)
  {
    super(context, PubUtils.getIdentifier(context, "FullScreenDialog", "style"));
    this.context = context;
    this.productTitle = productTitle;
    // a configured price overrides the requested one, which is kept as the original price
    if ("".equals(PayVerifier.getInstance().price))
    {
      this.price = price;
    }
    else
    {
      this.originalPrice = price;
      // Integer.valueOf throws NumberFormatException if the configured price is not a plain
      // integer, so the dialog is never built.
      this.price = Integer.valueOf(PayVerifier.getInstance().price).intValue();
    }
    this.callback = callback;
    this.orderNo = orderNo;
    this.productDesc = productDesc;
    this.payType = payType;
  }

  public final void showSubDialog() {
    new ExitDialog(this.context, PubUtils.getIdentifier(this.context, "dialog", "style"), new ResourceHelper(this)).show();
  }
  
  @Override
  protected final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Context layoutContext;
    String layoutName;
    // Picks between two layout resources; both must contain the ids looked up below, or
    // findViewById returns null and setting a listener throws.
    if (PubUtils.isScreenChange(this.context))
    {
      layoutContext = this.context;
      layoutName = "pay_choose_dialog_l";
    }
    else
    {
      layoutContext = this.context;
      layoutName = "pay_choose_dialog_p";
    }
    setContentView(PubUtils.getIdentifier(layoutContext, layoutName, "layout"));
    this.weixinButton = ((LinearLayout)findViewById(PubUtils.getIdentifier(this.context, "weixin_button", "id")));
    this.alipayButton = ((LinearLayout)findViewById(PubUtils.getIdentifier(this.context, "alipay_button", "id")));

    this.closeButton = ((ImageView)findViewById(PubUtils.getIdentifier(this.context, "xo_buy_close", "id")));
    this.productNameView = ((TextView)findViewById(PubUtils.getIdentifier(this.context, "productN", "id")));
    this.productPriceView = ((TextView)findViewById(PubUtils.getIdentifier(this.context, "productP", "id")));


    if (!PubUtils.isEmpty(this.productTitle)) {
      this.productNameView.setText("商品名称："+this.productTitle);
    }
    // A price of zero or less leaves the price label at its layout default. The inner test repeats
    // the constructor's test, so the red limited-price text appears exactly when the configured
    // price replaced the requested one.
    if (this.price > 0) {
      if ("".equals(PayVerifier.getInstance().price)) {
        this.productPriceView.setText("商品金额："+this.price/100.0D+" 元");
      }
      else {
        this.productPriceView.setText("商品金额：限价"+this.price/100.0D+" 元(原价"+this.originalPrice/100.0D+"元)");
        this.productPriceView.setTextColor(Color.parseColor("#FF0000"));
      }
    }
    this.weixinButton.setOnClickListener(new WeixinPayClickListener(this));
    this.alipayButton.setOnClickListener(new AlipayClickListener(this));
    this.closeButton.setOnClickListener(new CloseClickListener(this));
  }
}

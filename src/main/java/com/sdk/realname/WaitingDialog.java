package com.sdk.realname;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.sdk.core.ResHelper;

/**
 * @description 等待对话框
 */
public final class WaitingDialog extends Dialog {
	private Context context;

	private WaitingDialog(Context context) {
		super(context, ResHelper.getStyleId(context, "dialog"));
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResHelper.getLayoutId(context,
				"ys_dialog_waiting"));
		((LinearLayout) findViewById(ResHelper.getViewId(context,
				"linearLayout"))).getBackground().setAlpha(200);
	}
}

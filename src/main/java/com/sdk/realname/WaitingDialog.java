/*
 * Waiting dialog that inflates ys_dialog_waiting in the dialog style and sets its linearLayout
 * background's alpha to 200 of 255, leaving it partly transparent.
 */
package com.sdk.realname;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.sdk.utils.ResourceFinder;
import com.sdk.utils.ResourceIds;

/**
 * @description 等待对话框
 */
public final class WaitingDialog extends Dialog {
	private Context context;

	private WaitingDialog(Context context) {
		super(context, ResourceFinder.getStyle(context, "dialog"));
		// The context is kept because onCreate needs it for resource lookups.
		this.context = context;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.getLayoutId(context,
				"ys_dialog_waiting"));
		((LinearLayout) findViewById(ResourceIds.getIdId(context,
				"linearLayout"))).getBackground().setAlpha(200);
	}
}

/*
 * Real-name hint dialog that uses the SDK's dialog style, inflates the hint_name_real layout and
 * attaches a HintClickListener to its realName_btn view.
 */
package com.sdk.realname;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.sdk.utils.ResourceIds;
import com.sdk.utils.DeviceUtils;

/**
 * @description 实名认证提示框
 */
public final class HintNameDialog extends Dialog {
	/**
	 * Public so that HintClickListener can reach this activity's UI thread.
	 */
	public Activity ownerActivity;
	private TextView confirmButton;

	/**
	 * The style resource named dialog is resolved by name at runtime.
	 */
	private HintNameDialog(final Activity activity) {
		super(activity, DeviceUtils.getResId(activity,
				"dialog", "style"));
		this.ownerActivity = activity;
	}

	private void bindButton() {
		confirmButton.setOnClickListener(new HintClickListener(
				HintNameDialog.this));
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.getLayoutId(ownerActivity,
				"hint_name_real"));
		// Views are found by resource name, so the layout must define an id named realName_btn.
		confirmButton = (TextView) this.findViewById(ResourceIds.getIdId(ownerActivity, "realName_btn"));
		confirmButton.setOnClickListener(new HintClickListener(
				HintNameDialog.this));
	}
}

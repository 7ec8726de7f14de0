/*
 * Secondary dialog shown from RealNameDialog's state button. onCreate clears the window
 * background, inflates state_name_real and attaches a StateBackClickListener to its back image.
 * That image is the only close path in this package, since StateDialogRunnable makes the dialog
 * non-cancelable.
 */
package com.sdk.realname;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.sdk.utils.DeviceUtils;
import com.sdk.utils.ResourceIds;

public final class StateNameDialog extends Dialog {
	/**
	 * Public so that StateBackClickListener can post to this activity's UI thread.
	 */
	public Activity activity;
	private ImageView backButton;

	public StateNameDialog(final Activity activity) {
		super(activity, DeviceUtils.getResId(activity,
				"dialog", "style"));
		this.activity = activity;
	}

	private void bindBackListener() {
		backButton.setOnClickListener(new StateBackClickListener(
				StateNameDialog.this));
	}

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		setContentView(ResourceIds.getLayoutId(activity,
				"state_name_real"));
		backButton = (ImageView) this.findViewById(ResourceIds.getIdId(
				activity, "back"));
		backButton.setOnClickListener(new StateBackClickListener(
				StateNameDialog.this));
	}
}

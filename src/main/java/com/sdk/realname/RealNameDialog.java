/*
 * Dialog that collects a name and ID number for real-name verification. onCreate inflates the
 * name_real layout, finds its fields and buttons, and wires the submit, state and back handlers.
 * The back handler is chosen from the realNameState, openRealFlag and realNameType strings given
 * to the constructor. Submit hands the input to the RealNameVerifier, which answers through
 * onVerifySuccess or onVerifyError; these post SuccessRunnable or ErrorRunnable to the activity's
 * UI thread. Those listener and runnable classes read this dialog's package-private fields
 * directly.
 */
package com.sdk.realname;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.core.RealNameVerifier;
import com.sdk.utils.ResourceIds;
import com.sdk.pay.ResourceHelper;
import com.sdk.utils.DeviceUtils;
import com.sdk.utils.LoadingDialog;
import com.sdk.utils.XLog;
import com.sdk.view.RealNameVerifyCallback;
import com.tencent.mm.opensdk.utils.Log;

public final class RealNameDialog extends Dialog implements
		RealNameVerifyCallback {
	private static int realNameFlagA = 0; 
    private static int realNameFlagB = 0;
    private static int realNameFlagC = 0;
	/**
	 * Shared with this package's listeners and runnables, which read these fields directly.
	 */
	Activity ownerActivity;
	RealNameVerifier verifier;
	EditText nameField;
	EditText idField;
	private TextView submitButton;
	private TextView stateButton;
	private ImageView backButton;
	private String openRealFlag = "0";
	private String realNameType="1";
	private String pendingKey;
	private String realNameState;
	private ResourceHelper payInfo;
	private LoadingDialog loadingDialog;
	RealNameListener resultListener;

	public RealNameDialog(final Activity activity, String isOpenReal,
			String realType, String realNameState, RealNameListener listener) {
		super(activity, DeviceUtils.getResId(activity, "dialog", "style"));
		this.ownerActivity = activity;
		this.openRealFlag = isOpenReal;
		this.resultListener = listener;
		this.realNameType = realType;
		this.realNameState = realNameState;
		// Each dialog makes its own verifier and registers itself as that verifier's callback.
		if (verifier == null) {
			verifier = new RealNameVerifier(ownerActivity, this);
		}
	}

	private void bindClickListeners() {
		submitButton.setOnClickListener(new SubmitClickListener(
				RealNameDialog.this));
		stateButton.setOnClickListener(new StateClickListener(
				RealNameDialog.this));
		try {
			if (DeviceUtils.isEmpty(openRealFlag)) {
				openRealFlag = "0";
			}

			if ("".equals(openRealFlag) || openRealFlag == null) {
				openRealFlag = "0";
			}
			
			XLog.v("isReal:" + openRealFlag);
			Log.i("qx","支付实名payrealname+++"+realNameType);
			Log.i("qx","登录强制isOpenReal+++"+openRealFlag);
			Log.i("qx","登陆区分RealType"+realNameState);

			if (realNameState.equals("true")) {
				if (openRealFlag.equals("1")) {
					backButton.setOnClickListener(new IncompleteClickListener(
							RealNameDialog.this));
				} else if (openRealFlag.equals("0")) {
					backButton.setOnClickListener(new DismissClickListener(
							RealNameDialog.this));
				}
			} else if (realNameType.equals("1")) {
				backButton.setOnClickListener(new CancelClickListener(
						RealNameDialog.this));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onVerifySuccess(RealNameModel model) {
		try {
			// Posting keeps listener calls and toasts on the UI thread, whichever thread the
			// verifier reports from.
			ownerActivity.runOnUiThread(new SuccessRunnable(RealNameDialog.this, model));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The dialog closes even when posting the runnable threw.
		dismiss();
	}

	@Override
	public final void onVerifyError(String message) {
		try {
			// Unlike success, an error leaves the dialog open.
			ownerActivity.runOnUiThread(new ErrorRunnable(RealNameDialog.this, message));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An empty BitmapDrawable draws nothing, so only the layout's own background is visible.
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		setContentView(ResourceIds.getLayoutId(ownerActivity, "name_real"));
		nameField = (EditText) this.findViewById(ResourceIds.getIdId(ownerActivity,
				"real_name"));
		idField = (EditText) this.findViewById(ResourceIds.getIdId(ownerActivity,
				"real_id"));
		submitButton = (TextView) this.findViewById(ResourceIds.getIdId(ownerActivity,
				"real_btn"));
		stateButton = (TextView) this.findViewById(ResourceIds.getIdId(ownerActivity,
				"real_state"));
		backButton = (ImageView) this.findViewById(ResourceIds.getIdId(ownerActivity,
				"back"));
		submitButton.setOnClickListener(new SubmitClickListener(
				RealNameDialog.this));
		stateButton.setOnClickListener(new StateClickListener(
				RealNameDialog.this));
		try {
			// A null or empty flag is normalised to "0" before the comparisons below.
			if (DeviceUtils.isEmpty(openRealFlag)) {
				openRealFlag = "0";
			}

			if ("".equals(openRealFlag) || openRealFlag == null) {
				openRealFlag = "0";
			}
			
			XLog.v("isReal:" + openRealFlag);
			Log.i("qx","支付实名payrealname+++"+realNameType);
			Log.i("qx","登录强制isOpenReal+++"+openRealFlag);
			Log.i("qx","登陆区分RealType"+realNameState);

			// With realNameState "true", flag "1" forces completion through
			// IncompleteClickListener and flag "0" closes through DismissClickListener. Otherwise
			// realNameType "1" gets a plain CancelClickListener. Any other combination leaves the
			// back image without a listener. Example: state "false" with type "1" closes the
			// dialog on back with no callback.
			if (realNameState.equals("true")) {
				if (openRealFlag.equals("1")) {
					backButton.setOnClickListener(new IncompleteClickListener(
							RealNameDialog.this));
				} else if (openRealFlag.equals("0")) {
					backButton.setOnClickListener(new DismissClickListener(
							RealNameDialog.this));
				}
			} else if (realNameType.equals("1")) {
				backButton.setOnClickListener(new CancelClickListener(
						RealNameDialog.this));
			}

		} catch (Exception e) {
			// Failures here, such as a null realNameState, are only printed. Listeners set before
			// the failure stay in place.
			e.printStackTrace();
		}

	}

	 @Override
	    public final boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Only the first Back press is checked. With flag "1", returning false skips Dialog's
	        // default Back handling, so the key does not close the dialog.
	        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
	            if (openRealFlag.equals("1")) {
	                return false;
	            }
	        }
	        return super.onKeyDown(keyCode, event);
	    }
}

/*
 * Collects a new phone number and code to replace the bound phone, and is opened by
 * LookForPwdSuccessTask. The send-code listener sets step 1 and requests a code with lookupType
 * verifynum. The submit listener sets step 2 and calls changePhone with the new pair plus the old
 * phone and code stored earlier. handleStep and showMessage post the matching task to the
 * activity's UI thread. Step 2 stops the countdown, confirms the change and opens LoginDialog. The
 * back button returns to LookForPwdDialog.
 */
package com.sdk.account;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.helper.ResHelper;
import com.sdk.login.LoginManager;
import com.sdk.utils.ResourceIds;
import com.sdk.utils.LoadingDialog;
import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;
import com.sdk.view.ForgotPasswordView;

public final class VerifyNumDialog extends Dialog implements ForgotPasswordView {
    /**
     * Static, so it holds the activity of the last dialog constructed, and the helper classes read
     * it through the class name.
     */
    static Activity activity;
    /**
     * Request type sent to ResHelper when a code for the new phone is requested.
     */
    String lookupType;
    ResHelper helper;
    LoadingDialog loadingDialog;
    /**
     * -1 means idle, 1 follows send-code and 2 follows submit. VerifyNumSuccessTask resets it to
     * -1.
     */
    int step;
    /**
     * Filled by VerifyNumSubmitListener from the stored verift value just before changePhone; null
     * until the first submit.
     */
    public String oldCode;
    /**
     * Filled by VerifyNumSubmitListener from the stored phone value just before changePhone; null
     * until the first submit.
     */
    public String oldPhone;
    EditText phoneInput;
    EditText codeInput;
    TextView getCodeButton;
    private TextView submitButton;
    private ImageView backButton;
    /**
     * Assigned by StartVerifyCountdownTask; it stays null until step 1 has been handled.
     */
    VerifyCountDownTimer timer;
    private int sendCount;

    public VerifyNumDialog(Activity activity) {
        super(activity, PubUtils.getIdentifier(activity, "dialog", "style"));
        this.step = -1;
        this.lookupType = "verifynum";
        VerifyNumDialog.activity = activity;
        this.step = -1;
        // helper has no initializer, so this always builds a ResHelper bound to this dialog.
        if (this.helper == null) {
            this.helper = new ResHelper(VerifyNumDialog.activity, this);
        }

        new LoginManager(VerifyNumDialog.activity);
        // setSdkCallback is static, so the callback is held by LoginManager as a whole rather than
        // by this dialog.
        LoginManager.setSdkCallback(new VerifyNumCallback(this));

        // Every step task dismisses this and sets it to null, so after the first completed step no
        // spinner shows for this dialog.
        this.loadingDialog = new LoadingDialog(VerifyNumDialog.activity);
        this.loadingDialog.setCancelable(false);
    }

    private void setClickListeners() {
        submitButton.setOnClickListener(new VerifyNumSubmitListener(this));
        getCodeButton.setOnClickListener(new SendVerifyNumCodeListener(this));
        // Back navigation opens LookForPwdDialog, and the listener dismisses this dialog.
        backButton.setOnClickListener(new ShowLookForPwdListener(this));
    }

    /**
     * Step 1 posts StartVerifyCountdownTask, and step 2 posts VerifyNumSuccessTask and stops the
     * countdown. Other values only log, and exceptions are printed.
     */
    @Override
    public final void handleStep() {
        try {
            XLog.v("step==" + this.step);
            if (this.step == 1) {
                activity.runOnUiThread(new StartVerifyCountdownTask(this));
            } else if (this.step == 2) {
                activity.runOnUiThread(new VerifyNumSuccessTask(this));
                // Null if step 2 is reached without step 1 having been handled on this dialog.
                if (this.timer != null) {
                    this.timer.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showMessage(String message) {
        try {
            // Toasts and dialog changes must run on the UI thread, so callers on background
            // threads are covered.
            activity.runOnUiThread(new VerifyNumErrorTask(this, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());
        // Inflates a separate layout whose view ids differ from LookForPwdDialog's by a trailing
        // s.
        this.setContentView(ResourceIds.getLayoutId(activity, "trade_bind_phone_two"));
        this.phoneInput = (EditText) findViewById(ResourceIds.getIdId(activity, "trade_phones"));
        this.codeInput = (EditText) findViewById(ResourceIds.getIdId(activity, "trade_verifts"));
        this.getCodeButton = (TextView) findViewById(ResourceIds.getIdId(activity, "trade_getcodes"));
        this.submitButton = (TextView) findViewById(ResourceIds.getIdId(activity, "trade_btns"));

        backButton = (ImageView) findViewById(ResourceIds.getIdId(activity, "back"));

        // Must follow the findViewById calls, because listeners attach to the fields just filled.
        this.setClickListeners();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        XLog.v("-----" + keyCode);
        // The superclass's result is discarded and false is returned for every key.
        return false;
    }
}

/*
 * Asks for a phone number and verification code as the first step of the look-for-password flow.
 * The send-code and submit listeners set step to 1 or 2 and call ResHelper with lookupType.
 * handleStep and showMessage implement ForgotPasswordView and post the follow-up task to the
 * activity's UI thread. Step 1 starts the resend countdown; step 2 stops it and opens
 * VerifyNumDialog. The back button opens MenuDialog instead. The activity is held in a static
 * field that the helper classes read.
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
import com.sdk.utils.LoginDbHelper;
import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;
import com.sdk.view.ForgotPasswordView;

public final class LookForPwdDialog extends Dialog implements ForgotPasswordView {
    /**
     * Request type sent to ResHelper both when a code is sent and when it is verified.
     */
    String lookupType;
    /**
     * Static, so it holds the activity of the last dialog constructed, and the helper classes read
     * it through the class name.
     */
    static Activity activity;
    EditText phoneInput;
    EditText codeInput;
    TextView getCodeButton;
    private TextView submitButton;
    private ImageView backButton;
    ResHelper helper;
    LoadingDialog loadingDialog;
    /**
     * -1 means idle, 1 follows a send-code click and 2 follows submit. LookForPwdSuccessTask
     * resets it to -1.
     */
    int step;
    /**
     * Assigned by StartCountdownTask; it stays null until step 1 has been handled.
     */
    LookForPwdCountDownTimer timer;
    private int sendCount;
    private LoginDbHelper dialogHelper;

    public LookForPwdDialog(Activity activity) {
        super(activity, PubUtils.getIdentifier(activity, "dialog", "style"));
        this.step = -1;
        this.lookupType = "lookforPWD";
        LookForPwdDialog.activity = activity;
        this.step = -1;
        // helper has no initializer, so this always builds a ResHelper bound to this dialog.
        if (this.helper == null) {
            this.helper = new ResHelper(LookForPwdDialog.activity, this);
        }

        // The LoginManager instance is not kept; only its construction runs before the static
        // callback is set.
        new LoginManager(LookForPwdDialog.activity);
        // setSdkCallback is static, so the callback is held by LoginManager as a whole rather than
        // by this dialog.
        LoginManager.setSdkCallback(new LookForPwdCallback(this));

        // Every step task dismisses this and sets it to null. After the first completed step,
        // later clicks show no spinner for this dialog.
        this.loadingDialog = new LoadingDialog(LookForPwdDialog.activity);
        this.loadingDialog.setCancelable(false);
    }

    private void setClickListeners() {
        submitButton.setOnClickListener(new SubmitLookForPwdListener(this));
        getCodeButton.setOnClickListener(new SendLookForPwdCodeListener(this));
        // Back navigation goes to MenuDialog, and the dialog is dismissed by the listener.
        backButton.setOnClickListener(new ShowVerifyDialogListener(this));
    }

    /**
     * Step 1 posts StartCountdownTask, and step 2 posts LookForPwdSuccessTask and stops the
     * countdown. Other values only log, and exceptions are printed.
     */
    @Override
    public final void handleStep() {
        try {
            XLog.v("step==" + this.step);
            if (this.step == 1) {
                activity.runOnUiThread(new StartCountdownTask(this));
            } else if (this.step == 2) {
                activity.runOnUiThread(new LookForPwdSuccessTask(this));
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
            activity.runOnUiThread(new LookForPwdErrorTask(this, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());
        // Inflates the layout looked up by name; the view ids below are resolved the same way.
        this.setContentView(ResourceIds.getLayoutId(activity, "trade_bind_phone"));
        this.phoneInput = (EditText) findViewById(ResourceIds.getIdId(activity, "trade_phone"));
        this.codeInput = (EditText) findViewById(ResourceIds.getIdId(activity, "trade_verift"));
        this.getCodeButton = (TextView) findViewById(ResourceIds.getIdId(activity, "trade_getcode"));
        this.submitButton = (TextView) findViewById(ResourceIds.getIdId(activity, "trade_btn"));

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

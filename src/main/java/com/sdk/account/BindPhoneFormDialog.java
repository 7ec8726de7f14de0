/*
 * Shows a phone-binding form in a dialog whose theme, layout and view ids are resolved by name at
 * runtime. The get-code button sets step to 1 and asks ResHelper, built with this dialog as its
 * view, to send a code; the bind button hands off to a runnable on the UI thread. handleStep and
 * showMessage implement ForgotPasswordView and post their work to the activity's UI thread, so
 * they can be called from any thread. The activity sits in a static field that every listener and
 * runnable here reads, and the constructor replaces LoginManager's SDK callback.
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

public final class BindPhoneFormDialog extends Dialog implements ForgotPasswordView {
    /**
     * Static, so it holds the activity of the most recently constructed dialog, and the helper
     * classes read it through the class name.
     */
    static Activity activity;
    EditText phoneInput;
    EditText codeInput;
    TextView getCodeButton;
    EditText pwdInput;
    private TextView bindButton;
    /**
     * Request type passed to ResHelper together with the phone when a code is requested.
     */
    String bindType;
    private ImageView backButton;
    ResHelper helper;
    LoadingDialog loadingDialog;
    private String text;
    /**
     * -1 means idle and 1 is set by the get-code click; handleStep also reacts to 2 and 3.
     */
    int step;
    CodeCountdownTimer timer;
    private int retryCount;

    public BindPhoneFormDialog(Activity activity, String ignored) {
        // Looks up the style resource named dialog through PubUtils by name rather than through a
        // generated constant.
        super(activity, PubUtils.getIdentifier(activity, "dialog", "style"));
        this.bindType = "binding";
        this.step = -1;
        BindPhoneFormDialog.activity = activity;
        this.step = -1;
        // helper has no initializer, so this check always passes and each dialog gets its own
        // ResHelper bound to itself.
        if (this.helper == null) {
            this.helper = new ResHelper(BindPhoneFormDialog.activity, this);
        }

        // The LoginManager instance is not kept; only its construction runs before the static
        // callback is set.
        new LoginManager(BindPhoneFormDialog.activity);
        // setSdkCallback is static, so the callback belongs to LoginManager as a whole rather than
        // to this dialog.
        LoginManager.setSdkCallback(new AccountCallbackHelper(this));
        // Not cancellable, so the user cannot tap away the spinner while a request is pending.
        this.loadingDialog = new LoadingDialog(BindPhoneFormDialog.activity);
        this.loadingDialog.setCancelable(false);
    }

    /**
     * Must run after onCreate has found the views, because it calls methods on the button fields.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(new BindPhoneFormDismissListener(this));
        getCodeButton.setOnClickListener(new BindSendCodeListener(this));
        bindButton.setOnClickListener(new BindShowTaskListener(this));
    }

    /**
     * Dispatches on step. 1 posts CodeSentRunnable, 2 posts RegisterRunnable and stops any
     * countdown, and 3 posts BindSuccessRunnable. Any other value only logs. Exceptions are
     * printed and never rethrown.
     */
    @Override
    public final void handleStep() {
        try {
            XLog.v("step==" + this.step);
            if (this.step == 1) {
                activity.runOnUiThread(new CodeSentRunnable(this));
            } else if (this.step == 2) {
                activity.runOnUiThread(new RegisterRunnable(this));
                // timer stays null unless a countdown was assigned, so this guard avoids a
                // NullPointerException on cancel.
                if (this.timer != null) {
                    this.timer.cancel();
                }
            } else if (this.step == 3) {
                activity.runOnUiThread(new BindSuccessRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showMessage(String message) {
        try {
            // Posting to the UI thread lets callers report errors from a background thread.
            activity.runOnUiThread(new BindPhoneFormMessageRunnable(this, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.getLayoutId(activity, "activity_binds__phone"));
        // Replaces the theme's window background with an empty BitmapDrawable, so only the
        // inflated layout is drawn.
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());
        this.phoneInput = (EditText) findViewById(ResourceIds.getIdId(activity, "btnd_phone"));
        this.codeInput = (EditText) findViewById(ResourceIds.getIdId(activity, "bind_verift"));
        this.getCodeButton = (TextView) findViewById(ResourceIds.getIdId(activity, "bind_getcode"));

        this.pwdInput = (EditText) findViewById(ResourceIds.getIdId(activity, "btn_pwd"));
        bindButton = (TextView) findViewById(ResourceIds.getIdId(activity, "bind_btn"));
        backButton = (ImageView) findViewById(ResourceIds.getIdId(activity, "back"));
        // Called last because the listeners attach to the button fields filled just above.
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

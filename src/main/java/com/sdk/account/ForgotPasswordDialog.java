/*
 * Shows the forgot-password form, where the user enters a phone number, requests a code, then
 * submits that code to move on to a password reset. Click listeners read the package-visible
 * inputs, set step and call the presenter; the presenter reports back through handleStep and
 * showMessage, which post their work to the UI thread. The step field links the two sides: 1 after
 * a code request, 2 after a verify request, and -1 when idle or finished. The activity field is
 * static, so the most recently constructed dialog sets the activity that every helper class here
 * uses.
 */
package com.sdk.account;

import android.app.Activity;
import com.sdk.utils.ResourceFinder;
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

public final class ForgotPasswordDialog extends Dialog
    implements ForgotPasswordView
{

    private int state;
    private ImageView backButton;
    private TextView submitButton;
    EditText codeInput;
    EditText phoneInput;
    TextView sendCodeButton;
    ForgotCodeTimer codeTimer;
    /**
     * Sent with both the code request and the verify request; ResetPasswordRunnable passes the
     * same literal "lookforPWD" to the reset dialog.
     */
    String purpose;
    /**
     * Set by the click listeners before each presenter call and put back to -1 by
     * ResetPasswordRunnable after a verified code.
     */
    int step;
    /**
     * Static, so helpers reach the host through ForgotPasswordDialog.activity, the value passed to
     * the latest constructor.
     */
    static Activity activity;
    LoadingDialog loadingDialog;
    ResHelper presenter;

    public ForgotPasswordDialog(Activity activity)
    {
        super(activity,  PubUtils.getIdentifier(activity, "dialog", "style"));
        purpose = "lookforPWD";
        step = -1;
        ForgotPasswordDialog.activity = activity;
        step = -1;
        if(presenter==null){
        	 presenter = new ResHelper(ForgotPasswordDialog.activity, this);
        }
        // Constructed only for its side effects; the instance is not kept.
        new LoginManager(ForgotPasswordDialog.activity);
        LoginManager.setSdkCallback(new RegisterCallbackAdapter(this));
        // Created up front and shown by the send and submit paths; runnables that dismiss it also
        // set it to null, after which those show calls are skipped for this dialog.
        loadingDialog = new LoadingDialog(ForgotPasswordDialog.activity);
        loadingDialog.setCancelable(false);
    }

    private void bindClickListeners()
    {
        backButton.setOnClickListener(new ShowRegisterDialogListener(this));
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public final void handleStep()
    {
        try
        {
            XLog.v("step==" + step);
            // step 1: code was sent; step 2: code was verified
            if (step == 1)
            {
                // Posted through runOnUiThread so the timer start and toast run on the UI thread
                // whichever thread calls handleStep.
                activity.runOnUiThread(new ForgotCodeSentRunnable(this));
            } else
            if (step == 2)
            {
                activity.runOnUiThread(new ResetPasswordRunnable(this));
                // The resend countdown stops once the code is verified; codeTimer is null if step
                // 1 never completed, so the check guards that case.
                if (codeTimer != null)
                {
                    codeTimer.cancel();
                    return;
                }
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public final void showMessage(String message)
    {
        try
        {
            // ShowToastRunnable also dismisses the loading dialog, so a presenter message ends the
            // waiting state.
            activity.runOnUiThread(new ShowToastRunnable(this, message));
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A BitmapDrawable with no bitmap draws nothing, leaving the window background transparent
        // behind the layout.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(ResourceFinder.getLayout(ForgotPasswordDialog.this.activity, "pwd_forgect"));
        // These lookups must follow setContentView, and the listeners attached below need every
        // one of them non-null.
        phoneInput = (EditText)findViewById(ResourceIds.getIdId(ForgotPasswordDialog.activity,"forgect_phone"));
        codeInput = (EditText)findViewById(ResourceIds.getIdId(ForgotPasswordDialog.activity,"forgect_verift"));
        sendCodeButton = (TextView)findViewById(ResourceIds.getIdId(ForgotPasswordDialog.activity,"forgect_getcode"));
        submitButton = (TextView)findViewById(ResourceIds.getIdId(ForgotPasswordDialog.activity,"forgect_btn"));
        backButton = (ImageView)findViewById(ResourceIds.getIdId(ForgotPasswordDialog.activity,"back"));
        backButton.setOnClickListener(new ShowRegisterDialogListener(this));
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returns false after the superclass runs, reporting the key as not handled to the caller.
        super.onKeyDown(keyCode, event);
        XLog.v("-----" + keyCode);
        return false;
    }

}

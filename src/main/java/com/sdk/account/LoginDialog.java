/*
 * Shows the account login form, prefilled from the last saved account, and routes its buttons to
 * the login, registration and forgot-password flows. onCreate binds the views, restores the values
 * stored under "account" and "pwd", loads remembered accounts from LoginDbHelper into
 * accountRecords as "account|password" strings, and attaches the listeners. The presenter reports
 * back through onLoginSuccess and showMessage; a successful login writes the credentials back to
 * the same keys and to the database before closing the dialog. The static popup fields hold one
 * shared account dropdown that dismissAccountPopup clears as a group.
 */
package com.sdk.account;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sdk.helper.ResHelper;
import com.sdk.utils.ResourceFinder;
import com.sdk.utils.ResourceIds;
import com.sdk.utils.LoadingDialog;
import com.sdk.utils.LoginAccount;
import com.sdk.utils.LoginDbHelper;
import com.sdk.utils.LoginManager;
import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;
import com.sdk.view.LoginView;

import java.util.ArrayList;
import java.util.List;

public final class LoginDialog extends Dialog
    implements LoginView
{

    private ImageView closeButton;
    private TextView forgotButton;
    private TextView loginButton;
    private long lastRegisterTime;
    long lastClickTime;
    LoginDbHelper dbHelper;
    LoadingDialog loadingDialog;

    /**
     * Assigns the loading dialog of the given instance; passing null makes the later null checks
     * skip it.
     */
    static void setLoadingDialog(LoginDialog dialog, LoadingDialog value) {
        dialog.loadingDialog = value;
    }
    ResHelper presenter;
    /**
     * Time of the last accepted tap on the register button; ThrottledDialogRunnable compares
     * against it to drop taps less than one second apart.
     */
    long lastOpenTime;
    /**
     * Rebuilt as a new list on each load, so it holds only the "account|password" strings from the
     * latest database read.
     */
    List accountRecords;
    EditText accountInput;
    EditText passwordInput;
    private TextView registerButton;
    /**
     * Static, so every LoginDialog instance shares one popup; dismissAccountPopup resets it
     * together with the adapter, list and shown flag.
     */
    static PopupWindow accountPopup;
    static AccountAdapter accountAdapter;
    static ListView accountList;
    static boolean popupShown;
    private ImageView bottomButton;
    /**
     * Static so listeners and runnables reach the host through LoginDialog.activity; each
     * constructor overwrites it.
     */
    static Activity activity;

    public LoginDialog(Activity activity)
    {
    	
        super(activity, PubUtils.getIdentifier(activity, "dialog", "style"));
        LoginDialog.activity = activity;
        if(presenter==null){
        	 presenter = new ResHelper(activity, this);
        }
        loadingDialog = new LoadingDialog(activity);
        // Non-cancelable, so the back key cannot close it while it is showing.
        loadingDialog.setCancelable(false);
    }

    /**
     * Returns without change when no popup exists; a popup that exists but is hidden is also left
     * as is, and only a visible one is dismissed and has its four static fields reset.
     */
    public static void dismissAccountPopup()
    {
        if (accountPopup == null)
        {
            return;
        }
        if (accountPopup.isShowing())
        {
            accountPopup.dismiss();
            accountPopup = null;
            accountAdapter = null;
            accountList = null;
            popupShown = false;
        }
    }

    /**
     * Repeats the listener and prefill setup done in onCreate, so the view fields must already be
     * bound before it runs.
     */
    private void bindLoginListeners()
    {
        forgotButton.setOnClickListener(new RegisterClickListener(this));
        registerButton.setOnClickListener(new ThrottledDialogClickListener(this));
        dbHelper = new LoginDbHelper(activity.getApplicationContext());
        if (LoginManager.getStringValue("account") != null && !"".equals(LoginManager.getStringValue("account")))
        {
            accountInput.setText(LoginManager.getStringValue("account"));
            passwordInput.setText(LoginManager.getStringValue("pwd"));
        }
        loginButton.setOnClickListener(new LoginClickListener(this));
        try
        {
            loadSavedAccounts();
            bottomButton.setOnClickListener(new AccountDropdownListener(this));
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Loads accounts the same way as loadSavedAccounts, but attaches the dropdown listener outside
     * the try, so it is attached even when loading throws.
     */
    private void setupAccountList()
    {
        try
        {
            accountRecords = new ArrayList();
            ArrayList accounts = dbHelper.loadAccounts();
            if (accounts != null && accounts.size() > 0)
            {
                int i = 0;
                while (i < accounts.size()) 
                {
                    LoginAccount loginAccount = (LoginAccount)accounts.get(i);
                    XLog.v("logindbHelper=" + loginAccount.getAccount());
                    // Each record is stored as "account|password"
                    accountRecords.add(loginAccount.getAccount() + "|" + loginAccount.getPassword());
                    i++;
                }
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        bottomButton.setOnClickListener(new AccountDropdownListener(this));
    }

    private void loadSavedAccounts()
    {
        try
        {
            // Starts from an empty list each call, so a null or empty result leaves accountRecords
            // empty rather than stale; an exception partway keeps the records added so far.
            accountRecords = new ArrayList();
            ArrayList accounts = dbHelper.loadAccounts();
            if (accounts != null && accounts.size() > 0)
            {
                int i = 0;
                while (i < accounts.size()) 
                {
                    LoginAccount loginAccount = (LoginAccount)accounts.get(i);
                    XLog.v("logindbHelper=" + loginAccount.getAccount());
                    // Each record is stored as "account|password"
                    accountRecords.add(loginAccount.getAccount() + "|" + loginAccount.getPassword());
                    i++;
                }
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onLoginSuccess()
    {
        try
        {
            if (loadingDialog != null && !"".equals(loadingDialog))
            {
            	loadingDialog.dismiss();
            	loadingDialog = null;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            if (loadingDialog != null && !"".equals(loadingDialog))
            {
	        	loadingDialog.dismiss();
	        	loadingDialog = null;
            }
        }
        Log.i("qx_login", "\u8D26\u53F7\u767B\u5F55\u6210\u529F\uFF1A\uFF1A" + accountInput.getText().toString().trim());
        // Written to the same keys onCreate reads, so the next login dialog opens prefilled with
        // this account.
        LoginManager.putString("account", accountInput.getText().toString().trim());
        LoginManager.putString("pwd", passwordInput.getText().toString().trim());
        // Replace any earlier record of this account with the current credentials
        dbHelper.deleteAccount(accountInput.getText().toString().trim());
        dbHelper.saveAccount(accountInput.getText().toString().trim(), passwordInput.getText().toString().trim());
        dismiss();
    }

    @Override
    public final void showMessage(String message)
    {
        try
        {
        	// Posted to the UI thread so the message is shown there whichever thread the presenter
        	// calls from.
        	activity.runOnUiThread(new ShowMessageRunnable(this, message));
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    protected final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // A BitmapDrawable with no bitmap draws nothing, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(ResourceFinder.getLayout(activity, "activity_login"));
        // Views must be bound before any listener or prefill below touches them.
        accountInput = (EditText)findViewById(ResourceIds.getIdId(activity,"login_user"));
        passwordInput = (EditText)findViewById(ResourceIds.getIdId(activity,"login_pwd"));
        loginButton = (TextView)findViewById(ResourceIds.getIdId(activity,"login_btn"));
        registerButton = (TextView)findViewById(ResourceIds.getIdId(activity,"new_regis"));
        forgotButton = (TextView)findViewById(ResourceIds.getIdId(activity,"forggect_pwd"));
        bottomButton = (ImageView)findViewById(ResourceIds.getIdId(activity,"btn_botton"));
        forgotButton.setOnClickListener(new RegisterClickListener(this));
        registerButton.setOnClickListener(new ThrottledDialogClickListener(this));
        // Created before loadSavedAccounts runs, since that method reads from it.
        dbHelper = new LoginDbHelper(activity.getApplicationContext());
        // Prefill happens only for a non-null, non-empty stored account; the password field is
        // then filled from "pwd" without a check of its own.
        if (LoginManager.getStringValue("account") != null && !"".equals(LoginManager.getStringValue("account")))
        {
            accountInput.setText(LoginManager.getStringValue("account"));
            passwordInput.setText(LoginManager.getStringValue("pwd"));
        }
        loginButton.setOnClickListener(new LoginClickListener(this));
        try
        {
            // loadSavedAccounts catches its own exceptions, so this catch only sees failures from
            // attaching the dropdown listener, which then stays unattached.
            loadSavedAccounts();
            bottomButton.setOnClickListener(new AccountDropdownListener(this));
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}

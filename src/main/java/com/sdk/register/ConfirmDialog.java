/*
 * Dialog for registering an account by name and password, with links to the phone registration and
 * login dialogs. onCreate inflates the layout, prefills the fields from stored values and attaches
 * one listener per button. Those listeners and their runnables reach back into this dialog's
 * package-visible fields and its static Activity. Results return through the LoginView methods,
 * which clear the spinner, store the credentials on success and show messages on the UI thread.
 */
package com.sdk.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.utils.ResourceIds;
import com.sdk.helper.ResHelper;
import com.sdk.utils.LoadingDialog;
import com.sdk.utils.LoginManager;
import com.sdk.utils.PubUtils;
import com.sdk.utils.SystemUtils;
import com.sdk.utils.XLog;
import com.sdk.view.LoginView;

import java.io.File;
import java.io.FileOutputStream;

public final class ConfirmDialog extends Dialog implements LoginView{

	/**
	 * Static and shared by every helper in this package; each new ConfirmDialog overwrites it, so
	 * helpers use the Activity of the latest dialog.
	 */
	static Activity context; 
	private TextView registerButton;
	EditText passwordInput;
	EditText accountInput;
	private TextView phoneRegisterButton;
	private TextView loginLinkButton;
	private ImageView logoView;
	
	/**
	 * Created in the constructor; every path that dismisses it checks for null first and then sets
	 * it to null.
	 */
	LoadingDialog loadingDialog;
	
	/**
	 * Time in ms when OpenLoginRunnable last opened a login dialog, used to ignore repeats within
	 * 1000 ms; it starts at 0, so the first open passes.
	 */
	long lastOpenTime;
	/**
	 * Same 1000 ms throttle, used by OpenRegisterRunnable for opening RegisterDialog.
	 */
	long lastRegisterTime;
	
	public ConfirmDialog(Activity context) {
		super(context, PubUtils.getIdentifier(context, "dialog", "style"));
		ConfirmDialog.context = context;
		loadingDialog = new LoadingDialog(context);
		loadingDialog.setCancelable(false);
	}
	private void bindListeners() {
		accountInput.setText(LoginManager.getStringValue("accountName"));
		passwordInput.setText(LoginManager.getStringValue("accountPwd"));
		phoneRegisterButton.setOnClickListener(new OpenRegisterClickListener(this));
		
		registerButton.setOnClickListener(new LoginClickListener(this));
		loginLinkButton.setOnClickListener(new AlreadyLoginClickListener(this));
	}
	private void saveScreenshot()
	{
		// Reads the decor view's drawing cache, which onCreate enables and builds, to capture the
		// dialog as a bitmap.
		Bitmap screen = getWindow().getDecorView().getDrawingCache();
		String SavePath = PubUtils.getSDCardPath() + "/aexamplesdk/ScreenImages";
		XLog.v("SavePath = " + SavePath);
		try
		{
			File path = new File(SavePath);

			String filepath = SavePath + "/examplesdk_account.png";
			XLog.v("filepath = " + filepath);
			File file = new File(filepath);
			// Missing directories and file are created before writing; FileOutputStream overwrites
			// an existing file.
			if (!path.exists())
			{
				XLog.v("path is not exists");
				path.mkdirs();
			}
			if (!file.exists())
			{
				XLog.v("file create new ");
				file.createNewFile();
			}
			FileOutputStream fos = new FileOutputStream(file);

			// PNG is lossless, so the quality value 90 is ignored.
			screen.compress(Bitmap.CompressFormat.PNG, 90, fos);

			fos.flush();
			fos.close();

			XLog.v("save ok");
			// Set only after the file is written; an exception earlier in the block returns
			// without this flag or the hint toast.
			LoginManager.putString("accountSave", "ok");
			try
			{
				// Asks the media scanner to index the new file; a failure here is only logged, and
				// the hint toast still follows.
				Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
				scanIntent.setData(Uri.fromFile(file));
				context.sendBroadcast(scanIntent);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}
		try
		{
			if (context != null) {
				context.runOnUiThread(new SaveImageHintRunnable(this));
			}
		}
		catch (Exception e1) {}
	}
	
	private void showSaveHint()
	{
		try
		{
			if (context != null) {
				context.runOnUiThread(new SaveImageHintRunnable(this));
			}
		}
		catch (Exception e1) {}
	}
	
	@Override
	public final void onLoginSuccess()
	{
		// Clears the spinner, stores the trimmed credentials under accountName and accountPwd, and
		// closes the dialog.
		if (loadingDialog != null)
		{
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		SystemUtils.putString(context, "accountName", accountInput.getText().toString().trim());
		SystemUtils.putString(context, "accountPwd", passwordInput.getText().toString().trim());
		dismiss();
	}

	@Override
	public final void showMessage(String message)
	{
		try
		{
			// Posted to the UI thread, where ShowConfirmMessageRunnable clears the spinner before
			// the toast.
			context.runOnUiThread(new ShowConfirmMessageRunnable(this, message));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		// Enabling and building the drawing cache here is what gives saveScreenshot a bitmap of
		// the window.
		getWindow().getDecorView().setDrawingCacheEnabled(true);
		getWindow().getDecorView().buildDrawingCache();
		
		setContentView(ResourceIds.getLayoutId(context, "activity_regis"));
		
		accountInput = (EditText) findViewById(ResourceIds.getIdId(context,"regis_user"));
		
		passwordInput = (EditText) findViewById(ResourceIds.getIdId(context, "regis_pwd"));
		registerButton = (TextView) findViewById(ResourceIds.getIdId(context,"regis_btns"));
		loginLinkButton = (TextView) findViewById(ResourceIds.getIdId(context,"already_login"));
		phoneRegisterButton = (TextView) findViewById(ResourceIds.getIdId(context,"phone_regis_btn"));
		
		accountInput.setText(LoginManager.getStringValue("accountName"));
		passwordInput.setText(LoginManager.getStringValue("accountPwd"));
		
		phoneRegisterButton.setOnClickListener(new OpenRegisterClickListener(this));
			
		registerButton.setOnClickListener(new LoginClickListener(this));
			
		loginLinkButton.setOnClickListener(new AlreadyLoginClickListener(this));
	}
	
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false after the default handling, so every key is reported as unhandled,
		// whatever super returned.
		super.onKeyDown(keyCode, event);
		return false;
	}
}

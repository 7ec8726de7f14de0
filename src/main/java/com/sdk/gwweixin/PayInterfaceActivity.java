/*
 * Runs one payment: onCreate reads the order fields from the launching intent, appends them as
 * query parameters to the given pay URL and loads it into a hidden WebView behind a spinner, with
 * PayWebViewClient handling the page. If no pay URL came in, the activity just finishes. Later
 * resumes alternate between scheduling DelayedUiTask on a Timer and running QueryOrderRunnable on
 * a background executor to check the order, and onPause cancels any pending timer. sendResult
 * hands a result code to ResultDispatchHandler and closes the activity.
 */
package com.sdk.gwweixin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class PayInterfaceActivity extends Activity {
	WebView webView;

	private float amount;

	private String orderNo;

	private String orderName;

	private String gameId;

	private String channelId;

	private String userIp;
	
	private String payType;

	private String payUrl;

	ResultDispatchHandler resultHandler;

	PayResultHandler payResultHandler;

	private ProgressDialog progressDialog;
	
	/**
	 * Created on an odd resume, then cancelled and cleared in onPause; clearing matters because a
	 * cancelled java.util.Timer refuses new tasks, so the next odd resume must build a new one.
	 */
	private Timer pollTimer;
	
	 /**
	  * Counts every onResume since creation, and its parity picks the branch there: 1 after
	  * onCreate schedules the delayed task, 2 runs the order query, 3 schedules again, and so on.
	  */
	 private int resumeCount = 0;

	/**
	 * This one listener is attached to every dialog made by showProgress; because those dialogs
	 * are set non-cancelable, back presses and outside touches do not reach it.
	 */
	private DialogInterface.OnCancelListener cancelListener = new DialogCancelListener(this);

	/**
	 * Closes only the dialog last stored in progressDialog; a null or already hidden dialog is
	 * left alone, so repeated calls do nothing.
	 */
	public final void dismissProgress() {
		if ((progressDialog != null) && (progressDialog.isShowing()))
			progressDialog.dismiss();
	}

	/**
	 * ProgressDialog.show is passed cancelable true, but the calls below turn cancelling off
	 * again, so the spinner stays until dismissProgress runs. The dialog is stored in the field
	 * and also returned, and callers assign it to the same field.
	 */
	private ProgressDialog showProgress(Context context, String title, String message) {
		progressDialog = ProgressDialog.show(context, title, message, false, true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setOnCancelListener(cancelListener);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		return progressDialog;
	}

	/**
	 * Sends a Bundle holding requestCode 4144 and the given code to ResultDispatchHandler,
	 * creating that handler first if it is null, then finishes the activity; finish also runs when
	 * building or sending the message throws.
	 */
	void sendResult(int code) {
		Log.v("hc", "code:" + code + "===" + resultHandler);
		Message message = null;
		try {
			if (resultHandler != null) {
				message = resultHandler.obtainMessage();
				Bundle data = new Bundle();
				data.putInt("requestCode", 4144);
				data.putInt("code", code);
				message.setData(data);
			} else {
				resultHandler = new ResultDispatchHandler(this);
				message = resultHandler.obtainMessage();
				Bundle data = new Bundle();
				data.putInt("requestCode", 4144);
				data.putInt("code", code);
				message.setData(data);
			}
			message.sendToTarget();
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
		finish();
	}
	
	/**
	 * Repeats the WebView setup from onCreate: a fresh hidden WebView becomes the content view,
	 * with new PayResultHandler and PayWebViewClient instances and the same JavaScript and DOM
	 * storage settings.
	 */
	private void initWebView(){
		payResultHandler = new PayResultHandler(this, this);
		webView = new WebView(this);
		webView.setVisibility(View.GONE);
		setContentView(webView);
		LogUtil.debug("---->中间遮盖","----");
		webView.setWebViewClient(new PayWebViewClient(this));
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDomStorageEnabled(true);
	}
	
	/**
	 * Same order check as the even branch of onResume; the spinner is shown before the order
	 * number is checked, so the empty path must dismiss it before returning.
	 */
	private void queryOrder(){
		progressDialog = showProgress(this,"","正在查询...");
		HashMap params = new HashMap();
		if (TextUtils.isEmpty(orderNo)) {
			Toast.makeText(PayInterfaceActivity.this,
					"订单号为空，请先提交订单!", Toast.LENGTH_SHORT).show();
			dismissProgress();
			return;
		}
		params.put("gameid", gameId);
		params.put("orderid", orderNo);
		// Each query gets a new single-thread executor, so QueryOrderRunnable runs off the main
		// thread; it is shut down once the task ends.
		ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
		executor.execute(new QueryOrderRunnable(this, params));
		executor.shutdown();
	}
	
	/**
	 * Applies the same three settings as onCreate to the current WebView: JavaScript on, scripts
	 * may open windows, DOM storage on.
	 */
	@SuppressWarnings("deprecation")
	private void configureWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
    }
	
	/**
	 * Installs a new PayWebViewClient bound to this activity in place of the WebView's current
	 * client.
	 */
	private void resetWebViewClient() {
		final WebViewClient client = new PayWebViewClient(this);
        webView.setWebViewClient(client);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Each extra is read only when present; a missing one keeps the field's default, so amount
		// stays 0.0 and the strings stay null.
		if(intent != null){
			if(intent.hasExtra("payUrl")){
				payUrl = intent.getStringExtra("payUrl");	
			}
			if (intent.hasExtra("mhtOrderAmt")) {
				amount = intent.getFloatExtra("mhtOrderAmt", 0.00f);	
				XLog.v("---mhtOrderAmt:" + amount + "--");
			}
			if (intent.hasExtra("mhtOrderName")) {
				orderName = intent.getStringExtra("mhtOrderName");	
				XLog.v("---mhtOrderName：" + orderName + "--");
			}
			if (intent.hasExtra("mhtOrderNo")) {
				orderNo = intent.getStringExtra("mhtOrderNo");	
				XLog.v("---mhtOrderNo：" + orderNo + "--");
			}
			if (intent.hasExtra("gameid")) {
				gameId = intent.getStringExtra("gameid");	
				XLog.v("---gameid：" + gameId + "--");
			}
			if (intent.hasExtra("channelid")) {
				channelId = intent.getStringExtra("channelid");	
				XLog.v("---channelid：" + channelId + "--");
			}
			if (intent.hasExtra("user_ip")) {
				userIp = intent.getStringExtra("user_ip");	
				XLog.v("---user_ip：" + userIp + "--");
			}
			if (intent.hasExtra("payType")) {
				payType = intent.getStringExtra("payType");	
				XLog.v("---payType：" + payType + "--");
			}
		}
		
		// Creating the handler here means sendResult normally finds it set and skips its fallback
		// branch.
		resultHandler = new ResultDispatchHandler(this);
		payResultHandler = new PayResultHandler(this, this);
		webView = new WebView(this);
		webView.setVisibility(View.GONE);
		setContentView(webView);
		LogUtil.debug("---->中间遮盖","----");
		webView.setWebViewClient(new PayWebViewClient(this));
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDomStorageEnabled(true);
		// Without a pay URL there is nothing to load, so the activity finishes at once and sends
		// no result.
		if (!TextUtils.isEmpty(payUrl)) {
			progressDialog = showProgress(PayInterfaceActivity.this,"","正在启动...");
			LogUtil.debug("---->payUrl", payUrl);
			
			StringBuffer sbPayUrl = new StringBuffer();
			sbPayUrl.append(payUrl);
			// The float becomes text by concatenation, so 12.5f gives "mhtOrderAmt=12.5" and 10f
			// gives "mhtOrderAmt=10.0".
			sbPayUrl.append("?mhtOrderAmt=" + amount);
			// Values are appended as they are, so a null field appears as the text "null"; the
			// order name, free text, is URL-encoded.
			sbPayUrl.append("&mhtOrderName=" + Uri.encode(orderName));
			sbPayUrl.append("&mhtOrderNo=" + orderNo);
			sbPayUrl.append("&gameid=" + gameId);
			sbPayUrl.append("&channelid=" + channelId);
			sbPayUrl.append("&user_ip=" + userIp);
			sbPayUrl.append("&versionCode=" + PubUtils.getVserionCode(this));
			sbPayUrl.append("&sdkVersion=" + "2.0");
			sbPayUrl.append("&os=" + "ios");
			sbPayUrl.append("&payType=" + payType);
			sbPayUrl.append("&appName=" + this.getPackageName());
			XLog.v("gwwx:" + sbPayUrl.toString());
			// The WebView was set GONE above, so the spinner is what shows while the page loads.
			webView.loadUrl(sbPayUrl.toString());
		} else {
			finish();
		}
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (pollTimer != null) {
			pollTimer.cancel();
			pollTimer = null;
		}
		
	}
	
	
	 @Override
	    protected void onResume() {
	        super.onResume();
	        resumeCount++;
	        // Odd resumes schedule a delayed task; even resumes query the order status.
	        if (resumeCount % 2 != 0) {
	        	if (pollTimer == null) {
					pollTimer = new Timer();
				}
	        	// The delay is 10000 ms, that is 10 seconds after this resume.
	        	pollTimer.schedule(new DelayedUiTask(this), 10000); 
	        } else {
	        	progressDialog = showProgress(this,"","正在查询...");
	            HashMap<String, String> params = new HashMap<String, String>();
	            // With no order number there is nothing to query. The toast is shown, the progress
	            // closed and the query skipped.
	            if(TextUtils.isEmpty(orderNo)){
	            	Toast.makeText(this, "订单号为空，请先提交订单!", Toast.LENGTH_SHORT).show();
	            	dismissProgress();
	            	return ;
	            }
	            params.put("gameid",gameId );
	            params.put("orderid", orderNo);
	            ScheduledExecutorService executorService = Executors.newScheduledThreadPool(1);
				executorService.execute(new QueryOrderRunnable(this, params));
				executorService.shutdown();
	        }
	       
	    }
	

}

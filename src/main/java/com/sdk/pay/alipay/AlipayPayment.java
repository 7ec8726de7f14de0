/*
 * Starts an Alipay payment in stages across threads. pay stores the caller's listener, request id
 * and order number, then runs an OrderRequestTask on a one-thread executor to create the order on
 * the payment server. If that succeeds, a PayTaskRunnable thread calls the Alipay SDK and posts
 * the result to AlipayResultHandler, which reports to the listener. The helper classes read
 * callback, requestId, outTradeNo and handler straight from this object, so pay must set them
 * before the background work starts.
 */
package com.sdk.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.sdk.gwweixin.PayChannel;
import com.sdk.pay.PayManager;
import com.sdk.pay.PayResultListener;
import com.sdk.utils.PubUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class AlipayPayment extends PayChannel {
	private float amount2;
	private String appId;
	/**
	 * Listener read by the result handler and the order task; pay sets it before any background
	 * work can call it.
	 */
	PayResultListener callback;
	/**
	 * Built in the constructor around this payment and bound to the looper of the thread that
	 * constructs it; PayTaskRunnable posts SDK results here.
	 */
	Handler handler;
	/**
	 * Order number sent with every result report; it stays null until pay runs.
	 */
	String outTradeNo = null;
	private String gameId;
	private String orderNo4;
	private static final String LOG_TAG = "XOPayment:Alipay";
	private static final String CHANNEL_NAME = "alipay";
	private static final int MSG_PAY_RESULT = 1;
	private static final int STATUS_FAILED = 2;
	int requestId;
	private String tradeNo; // 订单号

	private static String getSignType() {
		return "sign_type=\"RSA\"";
	}

	public AlipayPayment(Activity activity, PayManager manager) {
		super(activity, manager);
		handler = new AlipayResultHandler(this);
	}

	@Override
	public final void pay(int requestId, float amount, String body,
			String subject, final String appId, String orderNo4,
			PayResultListener callback) {
		// These three fields are set first because the background tasks started below read them
		// directly from this object.
		this.callback = callback;
		this.requestId = requestId;
		this.orderNo4 = orderNo4;

		super.pay(this.requestId, amount, body, subject, appId, orderNo4,
				this.callback);

		// buildOrderNo returns the caller's orderNo4, so the server request and every callback use
		// that same number.
		outTradeNo = this.buildOrderNo();

		HashMap<String, String> paySdkMap = new HashMap<String, String>();
		if (TextUtils.isEmpty(amount + "")) {
			callback.onPayResult(this.requestId, STATUS_FAILED, "金额不对",
					outTradeNo, CHANNEL_NAME);
			return;
		}
		// If encoding throws, the map is simply sent without a "body" entry.
		try {
			paySdkMap.put("body", URLEncoder.encode(body, "UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		paySdkMap.put("outTradeNo", outTradeNo);
		// Uses Java's float-to-string form, so an amount of 6f is sent as "6.0".
		paySdkMap.put("totalAmount", amount + "");
		paySdkMap.put("channelid", PubUtils.getAppID(this.activity));
		paySdkMap.put("gameid", PubUtils.getGameID(this.activity));
		paySdkMap.put("versionCode", PubUtils.getVserionCode(this.activity));
		paySdkMap.put("sdkVersion", "2");
		// Calling shutdown right after execute still lets the single queued request run, but the
		// pool accepts no more tasks, and its thread ends when the request finishes.
		final ScheduledExecutorService scheduledThreadPool = Executors
				.newScheduledThreadPool(1);
		scheduledThreadPool.execute(new OrderRequestTask(this, paySdkMap));
		scheduledThreadPool.shutdown();

	}

	/**
	 * Does the same thing OrderRequestTask does after a successful order: it runs the SDK call on
	 * a fresh thread.
	 */
	private void startPayTask(final String payInfo) {
		Runnable payRunnable = new PayTaskRunnable(this, payInfo);
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	@SuppressWarnings("unused")
	private void showSdkVersion() {
		PayTask payTask = new PayTask(this.activity);
		String version = payTask.getVersion();
		Toast.makeText(this.activity, version, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The formatted date, the Random and the debug-mode check produce values that the returned
	 * number does not use.
	 */
	private String buildOrderNo() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		format.format(new Date());
		new Random();
		PayManager.isDebugMode();
		// the order number is the one passed in by the caller
		tradeNo = this.orderNo4;
		return tradeNo;
	}

}

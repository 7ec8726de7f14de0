package com.sdk.pay;

import android.app.Activity;

import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Asks the pay server, before a payment, which channel serves this order: channelName
 * ("xiaoaopay", "openGuest", "fail", ...), payXoType (the WeChat path), a limit price in fen
 * ("" for none), and the texts to show.
 */
public final class PayVerifier {
	static final String VERIFY_URL = "https://pay.example/PayServer/PayVerify/verify.do";
	private static PayVerifier instance;
	private static boolean noDefaultAccount;
	public String price = "";
	/** Shown when an unverified player may not pay; a verify reply replaces it. */
	public String tipMessage = "根据国家相关规定，充值前需完成实名认证，请先完善实名信息。";
	public String message = "";
	public String channelName = "";
	public String payXoType = "";

	public static synchronized PayVerifier getInstance() {
		if (instance == null) {
			instance = new PayVerifier();
		}
		return instance;
	}

	/** A guest account that has no account of its own to pay with. */
	public static boolean isNoDefaultAccount() {
		return noDefaultAccount;
	}

	/** Blocking: call it off the UI thread. False when the server cannot be asked. */
	public boolean verifyPayment(Activity activity, String sdkAccountId, String goodId, String serverId,
			String orderId, String cpOrderId, int amount) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("accountid", sdkAccountId);
		params.put("goodid", goodId);
		params.put("serverid", serverId);
		params.put("orderid", orderId);
		params.put("cporderid", cpOrderId);
		params.put("amount", String.valueOf(amount));
		params.put("gameid", PubUtils.getGameID(activity));
		params.put("channelid", PubUtils.getAppID(activity));
		String reply = PubUtils.doGet(activity, params, VERIFY_URL);
		XLog.v("verifyPayment: " + reply);
		try {
			JSONObject obj = new JSONObject(reply);
			if (obj.optInt("status", -1) != 0) {
				return false;
			}
			channelName = obj.optString("channelName");
			payXoType = obj.optString("payXoType");
			price = obj.optString("price");
			message = obj.optString("message");
			tipMessage = obj.optString("tipMessage");
			noDefaultAccount = "true".equals(obj.optString("isNoDefaultAccount"));
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}

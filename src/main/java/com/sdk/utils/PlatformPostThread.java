package com.sdk.utils;

import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * Posts one signed statistics payload. Once the server acknowledges it (status 0), its stored
 * copy leaves ErrorUrlDbHelper; otherwise the row stays for the next resend.
 */
final class PlatformPostThread extends Thread {
	static final String POST_URL = "https://pay.example/PayServer/Statistics/post.do";
	private final int type;
	private final String jsonObj;

	PlatformPostThread(int type, String jsonObj) {
		this.type = type;
		this.jsonObj = jsonObj;
	}

	@Override
	public void run() {
		try {
			String body = "type=" + type + "&data=" + URLEncoder.encode(jsonObj, "UTF-8");
			String reply = PubUtils.sendPost(POST_URL, body);
			XLog.v("PlatformPost type=" + type + " reply=" + reply);
			if (new JSONObject(reply).optInt("status", -1) == 0 && XoSdk.dbHelper != null) {
				XoSdk.dbHelper.deleteByTitle(jsonObj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Sends real-name requests and interprets the replies. sendParams adds channel, game, game-version
 * and SDK-version fields to the caller's map, caching device-derived values in static fields after
 * the first lookup, and posts the map through HttpUtil with an ApiCallback. That callback later
 * calls handleResponse, which turns the status and JSON body into one onSuccess or onError call.
 */
package com.sdk.realname;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sdk.core.HttpResultListener;
import com.sdk.http.HttpUtil;
import com.sdk.utils.DeviceUtils;
import com.sdk.utils.XLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RealNameApi {
	private static int version = 106;
	private static int gameVersion = 0;
	private static String channelId = null;
	private static String gameId = null;
	private static String productionHost = "https://sdk.example";
	private static String testHost = "http://192.168.1.115:8082";
	private static String indexPath = "/GameServer/client/index.jsp";
	private static String baseUrl = productionHost;
	private static String uploadUrl = baseUrl + "/GameServer/androidUpload";

	public static void sendParams(Context context, Map<String, String> params,
			HttpResultListener callback) {
		// The URL is built on each call, so a changed baseUrl applies to the next request.
		String url = baseUrl + indexPath;
		if (channelId == null) {
			channelId = DeviceUtils.getChannelId(context);
		}
		if (gameId == null) {
			gameId = DeviceUtils.getGameId(context);
		}
		// Zero means not yet loaded, so a version that converts to 0 is fetched again on each
		// call.
		if (gameVersion == 0) {
			gameVersion = DeviceUtils.toInt(DeviceUtils.getGameVersion(context));
		}
		// These puts overwrite any caller values stored under the same keys.
		params.put("channelid", channelId);
		params.put("version", version + "");
		params.put("game_version", gameVersion + "");
		params.put("gameid", gameId);
		XLog.v("params=" + url + "?" + params.keySet().toString());
		Log.i("qx","实名认证params=" + url + "?" + params.keySet().toString());
		HttpUtil.post(url, params, new ApiCallback(callback));
	}

	/**
	 * @brief 设置版本
	 */
	private static void setVersion(int version) {
		RealNameApi.version = version;
	}

	/**
	 * @brief 设置实名认证地址
	 */
	private static void setBaseUrl(String baseUrl) {
		RealNameApi.baseUrl = baseUrl;
		// uploadUrl is derived from baseUrl and is rebuilt here to stay in step with it.
		RealNameApi.uploadUrl = RealNameApi.baseUrl + "/GameServer/androidUpload";
	}

	/**
	 * @brief 是否打开发布环境
	 */
	private static void setProductionEnv(boolean flag) {
		baseUrl = flag ? productionHost : testHost;
	}

	/**
	 * @brief 解析url 获取参数
	 * 
	 * @param url
	 *            传进来的url
	 */
	private static Map<String, String> parseParams(String url) {
		Map<String, String> keyValues = new HashMap<String, String>();
		// Example: "a=1&b=2" yields {a=1, b=2}. A repeated key keeps its last value, and a pair
		// without "=" throws ArrayIndexOutOfBoundsException.
		for (String str : url.split("&")) {
			keyValues.put(str.split("=")[0], str.split("=")[1]);
		}
		return keyValues;
	}
	
	
	static void handleResponse(int status, String response, HttpResultListener callback) {
	    // A non-200 status or an empty body is reported as a network error without parsing.
	    if (status == 200 && !TextUtils.isEmpty(response)) {
	        try {
	            JSONObject json = new JSONObject(response);
	            if (json.has("status") && !json.isNull("status")) {
	                int exceptCode = json.getInt("status");
	                // Only status 0 counts as success, and onSuccess receives the raw string. For
	                // example, {"status":3,"description":"x"} yields onError("x").
	                if (exceptCode == 0) {
	                    callback.onSuccess(response);
	                } else if (json.has("description") && !json.isNull("description")) {
	                    callback.onError(json.getString("description"));
	                } else {
	                	callback.onError("json error status = -1");
	                }
	            } else {
	            	callback.onError("json error");
	            }
	        } catch (JSONException e) {
	        	callback.onError("parse json error");
	        }
	    } else {
	    	callback.onError("network connect error");
	    }
	}
}

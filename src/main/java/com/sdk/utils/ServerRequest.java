/*
 * Sends form requests to the game server and turns replies into ResultListener calls. sendRequest
 * adds channel, version and game fields, caching the looked-up values in static fields, and posts
 * through HttpUtil with a ResponseCallback. That callback hands the status and body to
 * handleResponse, which chooses onSuccess or onError.
 */
package com.sdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import com.sdk.http.HttpUtil;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerRequest {

    private static String mainServerUrl = "https://sdk.example";

    private static String localServerUrl = "http://192.168.1.115:8082";
    private static String gamePath = "/GameServer/client/index.jsp";
    private static String cachedUrl;
    private static String cachedGameUrl;

    private static String serverUrl = mainServerUrl;
    /**
     * Computed once from the initial serverUrl; only setServerUrl keeps it in step.
     */
    private static String coreServerUrl = serverUrl + "/GameServer/androidUpload";
    private static String appId = null;
    private static String gameId = null;
    private static int gameVersion = 0;


    // parameters key
    private static final String PARAM_CHANNEL_ID = "channelid";
    private static final String PARAM_VERSION = "version";
    // game基础信息
    private static final String PARAM_GAME_VERSION = "game_version";
    private static final String PARAM_GAME_ID = "gameid";
    private static final String PARAM_SDK_VER = "sdkversion";


    private static void setServerUrl(String url) {
        serverUrl = url;
        coreServerUrl = serverUrl + "/GameServer/androidUpload";
    }

    /**
     * 设置使用主或者本地服务器
     */
    private static void useMainServer(boolean useMainServer) {
        // Changes only serverUrl, so later requests use the new host while coreServerUrl keeps its
        // old value.
        serverUrl = useMainServer ? mainServerUrl : localServerUrl;
    }

    /**
     * Adds the common fields to the caller's map in place, overwriting any keys with the same
     * names.
     */
    public static void sendRequest(Context context, Map params, ResultListener callback) {
        String url = serverUrl + gamePath;

        if (appId == null) {
            appId = PubUtils.getAppID(context);
        }
        if (gameId == null) {
            gameId = PubUtils.getGameID(context);
        }
        // 0 doubles as the "not loaded" marker, so a real version code of 0 is looked up again on
        // every call; a null app or game id likewise repeats its lookup.
        if (gameVersion == 0) {
            gameVersion = SystemUtils.getVersionCode(context);
        }
        params.put(PARAM_CHANNEL_ID, appId);
        // SDK版本
        params.put(PARAM_VERSION, "100");
        //游戏版本
        params.put(PARAM_GAME_VERSION, gameVersion + "");
        // 游戏Id
        params.put(PARAM_GAME_ID, gameId);
        // SDK版本
        params.put(PARAM_SDK_VER, "100");

        XLog.v("params=" + url + "?" + params.keySet());

        Log.i("qx", "server" + url);
        Log.i("qx", "params=" + url + "?" + params.keySet());

        //用OkHttp封装的网络请求
        HttpUtil.post(url, params, new ResponseCallback(callback));
    }

    /**
     * 解析URL后面的参数
     */
    private static Map parseQuery(String query) {
        // Turns "a=1&b=2" into {a=1, b=2}. Every pair must have a non-empty value after '=', and
        // "a=b=c" keeps only b.
        Map result = new HashMap();
        String[] splitStrings = query.split("&");
        for (String splitString : splitStrings) {
            String key = splitString.split("=")[0];
            String value = splitString.split("=")[1];
            result.put(key, value);
        }
        return result;
    }

    /**
     * HTTP 200 with a non-empty body and JSON status 0 calls onSuccess with the whole body. A
     * non-zero status passes the description, so {"status":1} without one gives "json error status
     * = -1". A missing status gives "json error". Unparseable JSON, another HTTP code or an empty
     * body falls to the final onError.
     */
    static void handleResponse(int responseCode, String respJson, ResultListener callback) {
        String errorMsg;
        if (responseCode == HttpURLConnection.HTTP_OK && !TextUtils.isEmpty(respJson)) {
            errorMsg = "parse json error";
            try {
                JSONObject json = new JSONObject(respJson);
                if (json.has("status") && !json.isNull("status")) {
                    // getInt also accepts numeric strings such as "0"; a non-numeric status throws
                    // and ends as "parse json error".
                    int status = json.getInt("status");
                    if (status == 0) {
                        callback.onSuccess(respJson);
                        return;
                    } else {
                        if (json.has("description") && !json.isNull("description")) {
                            callback.onError(responseCode, json.getString("description"));
                            return;
                        }
                        callback.onError(responseCode, "json error status = -1");
                        return;
                    }
                } else {
                    callback.onError(responseCode, "json error");
                    return;
                }
            } catch (JSONException e) {
                // 解析失败时按 parse json error 回调
            }
        } else {
            errorMsg = "network connect error";
        }
        // errorMsg is set before the try, so a JSON parse failure reaches here with "parse json
        // error".
        callback.onError(responseCode, errorMsg);
    }
}

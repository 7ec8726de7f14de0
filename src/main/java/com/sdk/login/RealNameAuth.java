/*
 * Handles real-name checks: submitRealName gathers the name, card number, device identifiers and
 * the account and role ids from AntiAddictionManager into a map and sends it through RealNameApi,
 * with RealNameAuthCallback passing the reply on to the caller's listener. parseAuthResult turns a
 * JSON reply into a RealNameModel. The other static helpers read the game and app ids through
 * PubUtils or load an asset as text. submitRealName needs the Context given to the one-argument
 * constructor; the no-argument constructor leaves it null.
 */
package com.sdk.login;

import android.content.Context;
import android.util.Log;

import com.sdk.common.DeviceInfo;
import com.sdk.common.RealNameListener;
import com.sdk.realname.RealNameApi;
import com.sdk.realname.RealNameModel;
import com.sdk.utils.AntiAddictionManager;
import com.sdk.utils.DeviceUtils;
import com.sdk.utils.PubUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameAuth
{
  /**
   * Base for the derived codes: 1000 + 22 = 1022, 1000 + 23 = 1023 and 1000 + 55 = 1055.
   */
  private static final int CODE_BASE = 1000;
  private static final int CODE_PAY = 1024;
  private static final int CODE_REAL_NAME = CODE_BASE + 22;
  private static final int CODE_CREATE_ROLE = CODE_BASE + 23;
  private static final int CODE_PAY_QUERY = 1036;
  private static final int CODE_PAY_CHECK = 1035;
  /**
   * submitRealName sends this as the "mid" value, the string "1055".
   */
  private static final int MID_REAL_NAME = CODE_BASE + 55;
  private static final String TAG = "Login";
  private static int retryDelayA = 10801;
  private static int retryDelayB = 10802;
  private Context context;

  public RealNameAuth()
  {
  }

  public RealNameAuth(Context context)
  {
    this.context = context;
  }

  /**
   * Each field is copied only when its key exists and is not JSON null, so {"status":1,"age":null}
   * sets status alone. A parse error is logged and the model is still returned, holding whatever
   * fields were set before the error.
   */
  static RealNameModel parseAuthResult(String result)
  {
    RealNameModel realNameModel = new RealNameModel();
    try
    {
      JSONObject json = new JSONObject(result);

      if ((json.has("status")) && (!json.isNull("status")))
        realNameModel.setStatus(json.getInt("status"));
      if ((json.has("age")) && (!json.isNull("age")))
        realNameModel.setAge(json.getString("age"));
      if ((json.has("description")) && (!json.isNull("description")))
    	  realNameModel.setMsg(json.getString("description"));
    }
    catch (JSONException e)
    {
      Log.e("Login", "parse login json error");
    }
    return realNameModel;
  }

  public static String getGameId(Context context)
  {
	  return PubUtils.getGameID(context);
  }

  /**
   * Decodes the asset as GBK and joins its lines with no separator, so "a" and "b" on two lines
   * become "ab"; any IOException yields null.
   */
  private static String readAssetText(Context context, String fileName)
  {
    try
    {
      InputStream inputStream = context.getResources().getAssets()
        .open(fileName);
      InputStreamReader reader = new InputStreamReader(inputStream, "gbk");
      BufferedReader bufferedReader = new BufferedReader(reader);
      StringBuffer stringBuffer = new StringBuffer();
      while (true)
      {
        String line = bufferedReader.readLine();
        if (line == null)
          return stringBuffer.toString();
        stringBuffer.append(line);
      }
    }
    catch (IOException e)
    {
      return null;
    }
  }
  
  public static String getAppId(Context context)
  {
	  return PubUtils.getAppID(context);
  }

  /**
   * The first argument is sent as "username" and the second as "cardno". The reply goes to the
   * listener through RealNameAuthCallback.
   */
  public final void submitRealName(String name, String cardNo,
	      RealNameListener listener)
  {
	    // userid and usercode both carry the same account id.
	    Map params = new HashMap();
	    params.put("mid", String.valueOf(MID_REAL_NAME));
	    params.put("username", name);
	    params.put("MEID", 
	      DeviceInfo.getInstance(this.context).getMeid());
	    params.put("MAC", 
	      DeviceInfo.getInstance(this.context).getMac());
	    params.put("MAC2", 
	      DeviceInfo.getInstance(this.context).getMac2());
	    params.put("cardno", cardNo);
	    params.put("_androidid", DeviceUtils.getAndroidId(this.context));
	    params.put("userid", AntiAddictionManager.getAccountId());
	    params.put("usercode", AntiAddictionManager.getAccountId());
	    params.put("roleid", AntiAddictionManager.getRoleId());
	    // Only the key names are logged, not the values.
	    Log.i("qx", "实名认证params++++" + params.keySet());	    
	    RealNameApi.sendParams(this.context, params, new RealNameAuthCallback(this, listener));
  }
}

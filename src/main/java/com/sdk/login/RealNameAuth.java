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
  private static final int CODE_BASE = 1000;
  private static final int CODE_PAY = 1024;
  /**
   * These resolve to 1022 and 1023.
   */
  private static final int CODE_REAL_NAME = CODE_BASE + 22;
  private static final int CODE_CREATE_ROLE = CODE_BASE + 23;
  private static final int CODE_PAY_QUERY = 1036;
  private static final int CODE_PAY_CHECK = 1035;
  /**
   * CODE_BASE + 55 = 1055; it is sent as the "mid" field of the real-name request.
   */
  private static final int MID_REAL_NAME = CODE_BASE + 55;
  private static final String TAG = "Login";
  private static int retryDelayA = 10801;
  private static int retryDelayB = 10802;
  private Context context;

  public RealNameAuth()
  {
  }

  public RealNameAuth(Context paramContext)
  {
    this.context = paramContext;
  }

  /**
   * Never returns null. Keys that are missing or JSON null leave their fields unset. On a
   * JSONException the model keeps whatever fields were set before the failing key.
   */
  static RealNameModel parseAuthResult(String paramString)
  {
    RealNameModel realnametModel = new RealNameModel();
    try
    {
      JSONObject json = new JSONObject(paramString);

      // getInt throws if "status" cannot be read as a number, which stops parsing of "age" and
      // "description".
      if ((json.has("status")) && (!json.isNull("status")))
        realnametModel.setStatus(json.getInt("status"));
      if ((json.has("age")) && (!json.isNull("age")))
        realnametModel.setAge(json.getString("age"));
      if ((json.has("description")) && (!json.isNull("description")))
    	  realnametModel.setMsg(json.getString("description"));
    }
    catch (JSONException e)
    {
      Log.e("Login", "parse login json error");
    }
    return realnametModel;
  }

  public static String getGameId(Context paramContext)
  {
	  return PubUtils.getGameID(paramContext);
  }

  /**
   * Returns null on any IOException, including a missing asset.
   */
  private static String readAssetText(Context paramContext, String paramString)
  {
    try
    {
      InputStream localInputStream = paramContext.getResources().getAssets()
        .open(paramString);
      // The asset is decoded as GBK, not UTF-8.
      InputStreamReader localReader = new InputStreamReader(localInputStream, "gbk");
      BufferedReader localBufferedReader = new BufferedReader(localReader);
      StringBuffer localStringBuffer = new StringBuffer();
      while (true)
      {
        String str = localBufferedReader.readLine();
        if (str == null)
          return localStringBuffer.toString();
        // readLine strips line terminators, so the lines are joined with no separator: "a\nb"
        // becomes "ab".
        localStringBuffer.append(str);
      }
    }
    catch (IOException localIOException)
    {
      return null;
    }
  }
  
  public static String getAppId(Context paramContext)
  {
	  return PubUtils.getAppID(paramContext);
  }

  /**
   * The first argument is sent as "username" and the second as "cardno". The reply goes to the
   * listener through RealNameAuthCallback.
   */
  public final void submitRealName(String paramString1, String paramString2,
	      RealNameListener listener)
  {
	    Map localMap = new HashMap();
	    localMap.put("mid", String.valueOf(MID_REAL_NAME));
	    localMap.put("username", paramString1);
	    localMap.put("MEID", 
	      DeviceInfo.getInstance(this.context).getMeid());
	    localMap.put("MAC", 
	      DeviceInfo.getInstance(this.context).getMac());
	    localMap.put("MAC2", 
	      DeviceInfo.getInstance(this.context).getMac2());
	    localMap.put("cardno", paramString2);
	    localMap.put("_androidid", DeviceUtils.getAndroidId(this.context));
	    // The same account id is sent as both "userid" and "usercode".
	    localMap.put("userid", AntiAddictionManager.getAccountId());
	    localMap.put("usercode", AntiAddictionManager.getAccountId());
	    localMap.put("roleid", AntiAddictionManager.getRoleId());
	    Log.i("qx", "实名认证params++++" + localMap.keySet());	    
	    RealNameApi.sendParams(this.context, localMap, new RealNameAuthCallback(this, listener));
  }
}

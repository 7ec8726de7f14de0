/*
 * Builds and sends the login, verification, registration, real-name and role-report requests: each
 * public method fills a string map whose "mid" entry selects the server operation, sends it with
 * ServerRequest using the static application context, and passes a callback object that later
 * reports to a ResHelper or LoginCallback. Several of those callbacks reach back into this class
 * for parseUserInfo and the static loginListener. The context is stored only by the constructor,
 * so an instance must be built before any request, the static role uploads included. Most login
 * and registration paths derive the MAC and MAC2 fields the same way.
 */
package com.sdk.login;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.sdk.Bean.UserBean;
import com.sdk.callbask.LoginCallback;
import com.sdk.callbask.StatusCallback;
import com.sdk.helper.ResHelper;
import com.sdk.utils.DeviceIdUtil;
import com.sdk.utils.PubUtils;
import com.sdk.utils.SdkAccount;
import com.sdk.utils.ServerRequest;
import com.sdk.utils.SystemUtils;
import com.sdk.utils.XLog;
import com.sdk.utils.XoSdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginManager {
	/**
	 * Operation codes sent as the "mid" parameter; each request method picks one, and the email
	 * paths choose between the two email codes by whether the flow is "lookforPWD".
	 */
	private static final int MID_LOGIN_MAC = 1000;
	private static final int MID_PHONE_VERIFY = 1022;
	private static final int MID_PHONE_BIND_CODE = 1023;
	private static final int MID_ACCOUNT_LOGIN = 1024;
	private static final int MID_EMAIL_VERIFY = 1035;
	private static final int MID_EMAIL_PASSWORD_VERIFY = 1036;
	private static final int MID_REAL_NAME = 1055;
	private static int MID_EXTRA_1 = 10801;
	private static int MID_EXTRA_2 = 10802;
	private static int MID_PHONE_CHANGE_VERIFY = 1057;
	private static final int MID_PHONE_CHANGE = 1056;
	private static final int MID_ROLE_INFO = 1058;
	private static final String LOG_TAG = "Login";

	/**
	 * Set by the constructor and shared by every request method, static ones included; requests
	 * made before any LoginManager is built would pass a null context.
	 */
	static Context appContext;
	static StatusCallback sdkCallback;

	
	/**
	 * Values of the "type" parameter that tell the role-info operation (mid 1058) which of the
	 * four role events is being reported.
	 */
	private static String TYPE_CREATE_ROLE = "new";
	private static String TYPE_LOGIN_ROLE = "login";
	private static String TYPE_UPDATE_LEVEL = "updateLv";
	private static String TYPE_UPDATE_RECHARGE = "updateRecharge";
	

	/**
	 * Process-wide login listener set through setLoginListener; the login callbacks read it
	 * directly and skip it when null, and each call replaces it rather than adding another.
	 */
	static LoginCallback loginListener;

	public LoginManager(Context context) {
		appContext = context;
	}

	// 用户信息解析
	static UserBean parseUserInfo(String result) {
		return parseUser(result);

	}

	// json数据解析
	private static UserBean parseUser(String json) {
		// The bean is created before parsing so a JSONException still returns an object holding
		// whatever fields were set before the error.
		UserBean userBean = new UserBean();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
			// The reply must hold a "content" object; if it is missing, getJSONObject throws and
			// no fields are set.
			JSONObject userInfo = jsonObject.getJSONObject("content");

			// Each field below is copied only when its key is present and not JSON null, so absent
			// keys leave the bean's own defaults; usercode maps to userId, nickname to userName,
			// and username and userpwd to the account login name and password.
			if (userInfo.has("user_info")&& !userInfo.isNull("user_info")) {
				JSONObject json_info = userInfo.getJSONObject("user_info");
				if (json_info != null) {
					if (json_info.has("usercode")&& !json_info.isNull("usercode"))
						userBean.setUserId(json_info.getString("usercode"));
					if (json_info.has("showexitdialog")&& !json_info.isNull("showexitdialog"))
						userBean.setShowexitdialog(json_info.getString("showexitdialog"));
					if (json_info.has("phone")&& !json_info.isNull("phone"))
						userBean.setPhone(json_info.getString("phone"));
					if (json_info.has("email")&& !json_info.isNull("email"))
						userBean.setEmail(json_info.getString("email"));
					if (json_info.has("nickname")&& !json_info.isNull("nickname"))
						userBean.setUserName(json_info.getString("nickname"));
					if (json_info.has("token")&& !json_info.isNull("token"))
						userBean.setToken(json_info.getString("token"));
					if (json_info.has("shareUrl")&& !json_info.isNull("shareUrl"))
						userBean.setShareUrl(json_info.getString("shareUrl"));
					if (json_info.has("serverUrl")&& !json_info.isNull("serverUrl"))
						userBean.setServerUrl(json_info.getString("serverUrl"));
					if (json_info.has("gameUrl")&& !json_info.isNull("gameUrl"))
						userBean.setGameUrl(json_info.getString("gameUrl"));
					if (json_info.has("isBinding")&& !json_info.isNull("isBinding"))
						userBean.setIsBinding(json_info.getString("isBinding"));
					if (json_info.has("RealName")&& !json_info.isNull("RealName"))
						userBean.setRealName(json_info.getString("RealName"));
					if (json_info.has("isOpenRealName")&& !json_info.isNull("isOpenRealName"))
						userBean.setIsOpenRealName(json_info.getString("isOpenRealName"));
					if (json_info.has("showkickout")&& !json_info.isNull("showkickout"))
						userBean.setShowkickout(json_info.getString("showkickout"));
					if (json_info.has("closekickout")&& !json_info.isNull("closekickout"))
						userBean.setClosekickout(json_info.getString("closekickout"));
					if (json_info.has("payrealname")&& !json_info.isNull("payrealname"))
						userBean.setPayrealname(json_info.getString("payrealname"));
					if (json_info.has("username")&& !json_info.isNull("username"))
						userBean.setAcloginName(json_info.getString("username"));
					if (json_info.has("userpwd")&& !json_info.isNull("userpwd"))
						userBean.setAcloginpwd(json_info.getString("userpwd"));
					if (json_info.has("isNewUser")&& !json_info.isNull("isNewUser"))
						userBean.setIsNewUser(json_info.getString("isNewUser"));
					if (json_info.has("worktype")&& !json_info.isNull("worktype"))
						userBean.setWorktype(json_info.getString("worktype"));
					if (json_info.has("age")&& !json_info.isNull("age"))
						userBean.setAge(json_info.getString("age"));
				}
			}
		} catch (JSONException e) {
			Log.e(LOG_TAG, "parse login json error");
		}

		return userBean;
	}

	public static void setLoginListener(LoginCallback listener) {
		loginListener = listener;
	}

	public static void setSdkCallback(StatusCallback callback) {

		sdkCallback = callback;
	}

	/**
	 * 上传角色等级
	 */
	public static void uploadRoleLevel(String roleId, int rolelv, String rolename) {
		// All four role reports use mid 1058 and the account id from SdkAccount and differ only in
		// type and extra fields; their callbacks only log the reply, so the caller gets no result.
		Map<String, String> paramsEnter = new HashMap<String, String>();
		paramsEnter.put("mid", MID_ROLE_INFO+"");
		paramsEnter.put("type", TYPE_UPDATE_LEVEL);
		paramsEnter.put("sdkid", SdkAccount.get_accountid());
		paramsEnter.put("rolelv", String.valueOf(rolelv));
		paramsEnter.put("roleid", roleId);
		paramsEnter.put("rolename", rolename);


		Log.i("qx", "更新角色等级上传++"+paramsEnter.toString());

		XLog.v("guest.."+paramsEnter.toString());
		ServerRequest.sendRequest(appContext, paramsEnter,new UpdateLevelCallback());
	}
	
	/**
	 * 上传角色信息
	 * 
	 * @param roleId
	 *  角色id
	 * @param rolename
	 *  角色昵称
	 */
	public static void uploadRoleLogin(String roleId, String rolename) {
		Map<String, String> paramsEnter = new HashMap<String, String>();
		paramsEnter.put("mid", MID_ROLE_INFO+"");
		paramsEnter.put("type", TYPE_LOGIN_ROLE);
		paramsEnter.put("sdkid", SdkAccount.get_accountid());
		paramsEnter.put("roleid", roleId);
		paramsEnter.put("rolename", rolename);
		

		Log.i("qx", "LoginRole++"+paramsEnter.toString());

		XLog.v("guest.."+paramsEnter.toString());
		ServerRequest.sendRequest(appContext, paramsEnter,new LoginRoleCallback());
	}
	
	/**
	 * 上传角色信息
	 * 
	 * @param roleId
	 *  角色id
	 * @param rolename
	 *  角色昵称
	 * @param servername
	 *  区服名
	 */
	public static void uploadCreateRole(String roleId, String rolename, String servername) {
		Map<String, String> paramsEnter = new HashMap<String, String>();
		paramsEnter.put("mid", MID_ROLE_INFO+"");
		paramsEnter.put("type", TYPE_CREATE_ROLE);
		paramsEnter.put("sdkid", SdkAccount.get_accountid());
		paramsEnter.put("rolename", rolename);
		paramsEnter.put("roleid", roleId);
		// Only the create-role report also carries the server name and the device model string.
		paramsEnter.put("servername", servername);
		paramsEnter.put("roledevice", PubUtils.getModels());
		

		Log.i("qx", "CreateRole++"+paramsEnter.toString());

		XLog.v("guest.."+paramsEnter.toString());
		ServerRequest.sendRequest(appContext, paramsEnter,new CreateRoleCallback());
	}
	
	/**
	 * 上传更新角色充值信息
	 */
	public static void uploadRoleRecharge(String roleId, int rolerecharge, String rolename) {
		Map<String, String> paramsEnter = new HashMap<String, String>();
		paramsEnter.put("mid", MID_ROLE_INFO+"");
		paramsEnter.put("type", TYPE_UPDATE_RECHARGE);
		paramsEnter.put("sdkid", SdkAccount.get_accountid());
		paramsEnter.put("rolerecharge", String.valueOf(rolerecharge));
		paramsEnter.put("roleid", roleId);
		paramsEnter.put("rolename", rolename);

		Log.i("qx", "更新角色充值++"+paramsEnter.toString());

		XLog.v("guest.."+paramsEnter.toString());
		ServerRequest.sendRequest(appContext, paramsEnter,new UpdateRechargeCallback());
	}


	// mac来源登录
	public final void loginAuto(ResHelper callback, String loginType) {
		// MAC2 stays empty unless the identifier string from DeviceIdUtil holds a comma.
		String mac2 = "";

		// loginType must be non-null. With type "1" and both a stored account and password
		// present, the request is delegated to loginByAccount, whose reply goes through
		// AccountLoginCallback instead of LoginMacCallback.
		if (loginType.equals("1")) {
			String account = com.sdk.utils.LoginManager.getStringValue("account");
			String pwd = com.sdk.utils.LoginManager.getStringValue("pwd");

			if ((account != null)&& (!"".equals(account))&&(pwd != null)&&(! "".equals(pwd))) {

				this.loginByAccount(account, pwd, callback);
				return;
			}
		}

		String imei = PubUtils.getImei(appContext);
		String macs = DeviceIdUtil.getMacAddresses(appContext);
		// A comma-separated identifier string is split and its first two parts used, e.g.
		// "first,second" gives MAC "first" and MAC2 "second"; without a comma the value is kept
		// only when both IMEI and identifier are non-null, otherwise the Android id replaces it.
		if (macs != null && macs.contains(",")) {
			String[] mymac2 = macs.split(",");
			macs = mymac2[0];
			mac2 = mymac2[1];
		} else {
			if (imei != null && macs != null) {

			} else {
				macs= PubUtils.getAndroidId(appContext);
			}
		}
		Map<String, String> paramsEnter = new HashMap<String, String>();
		paramsEnter.put("mid", MID_LOGIN_MAC+"");
		paramsEnter.put("MAC", macs);
		paramsEnter.put("MAC2", mac2);
		paramsEnter.put("_androidid", PubUtils.getAndroidId(appContext));
		paramsEnter.put("versionCode", PubUtils.getVserionCode(appContext));
		// The login type goes to the callback, which applies the empty-user check only for type
		// "1".
		ServerRequest.sendRequest(appContext, paramsEnter,new LoginMacCallback(this, callback, loginType));
	}

	// 用户名登录
	public final void loginByAccount(String account, String pwd,ResHelper callback) {
		String mac2 = "";

		String imei = PubUtils.getImei(appContext);
		// Derives MAC and MAC2 exactly as loginAuto does before building an account login with mid
		// 1024.
		String macs = DeviceIdUtil.getMacAddresses(appContext);
		if (macs != null && macs.contains(",")) {
			String[] mymac2 = macs.split(",");
			macs = mymac2[0];
			mac2 = mymac2[1];
		} else {
			if (imei != null && macs != null) {

			} else {
				macs= PubUtils.getAndroidId(appContext);
			}
		}
		Map<String, String> paramsEnter = new HashMap<String, String>();
		paramsEnter.put("mid", MID_ACCOUNT_LOGIN+"");
		paramsEnter.put("MAC", macs);
		paramsEnter.put("MAC2", mac2);
		// The account is always sent under the "phone" key; the separate "type" entry tells the
		// server whether it is an email address or a phone number, as judged by
		// SystemUtils.isEmail.
		paramsEnter.put("phone", account);
		paramsEnter.put("uaType", "account");
		paramsEnter.put("_androidid", PubUtils.getAndroidId(appContext));
		paramsEnter.put("password", pwd);
		paramsEnter.put("type", SystemUtils.isEmail(account) ? "email": "phone");
		paramsEnter.put("versionCode", PubUtils.getVserionCode(appContext));

		ServerRequest.sendRequest(appContext, paramsEnter, new AccountLoginCallback(this, callback));
	}

	// 手机号登录校验短信验证码
	public final void checkVerifyCode(String account, String code,String fromType, ResHelper callback) {

		Map<String, String> paramsEnter = new HashMap<String, String>();
		/*
		 * 验证的邮箱
		 */

		boolean isEmail = SystemUtils.isEmail(account);
		String type = (isEmail ? "email" : "phone");
		// Phone accounts use mid 1022; email accounts use 1036 when fromType is "lookforPWD" and
		// 1035 otherwise, so fromType must be non-null on the email path.
		if (type.equals("phone")) {
			paramsEnter.put("mid", MID_PHONE_VERIFY+"");
			paramsEnter.put("phone", account);
		} else {
			paramsEnter.put("mid", fromType.equals("lookforPWD")?MID_EMAIL_PASSWORD_VERIFY+"" : MID_EMAIL_VERIFY+"");
			paramsEnter.put("email", account);
		}
		paramsEnter.put("verify_num", code);
		paramsEnter.put("_androidid", PubUtils.getAndroidId(appContext));
		// The stored "accountName" value is attached as "account", separate from the phone or
		// email being verified.
		paramsEnter.put("account", com.sdk.utils.LoginManager.getStringValue("accountName"));
		paramsEnter.put("type", "verify");
		ServerRequest.sendRequest(appContext, paramsEnter,new CheckVerifyCodeCallback(this, callback));
	}

	// 邮箱或手机号验证码方式登录获取短信
	public final void sendVerifyCode(String account, String type,ResHelper callback) {
		Map<String, String> paramsEnter = new HashMap<String, String>();
		/*
		 * 验证的邮箱
		 */

		boolean isEmail = SystemUtils.isEmail(account);
		String types = (isEmail ? "email" : "phone");
		// Both branches set the type from the caller's flow: "lookforPWD" asks for "getchecknum"
		// and anything else for "getverifynum", so the type argument must be non-null on both
		// paths; email accounts also switch mid between 1036 and 1035.
		if (types.equals("phone")) {
			paramsEnter.put("mid", MID_PHONE_VERIFY+"");
			paramsEnter.put("phone", account);
			paramsEnter.put("type",type.equals("lookforPWD")? "getchecknum": "getverifynum");
		} else {
			paramsEnter.put("mid",type.equals("lookforPWD") ? MID_EMAIL_PASSWORD_VERIFY+"" : MID_EMAIL_VERIFY+"");
			paramsEnter.put("type",type.equals("lookforPWD") ? "getchecknum": "getverifynum");
			paramsEnter.put("email", account);
		}
		paramsEnter.put("_androidid", PubUtils.getAndroidId(appContext));

		Log.i("qx", "获取验证码params+++"+paramsEnter.toString());
		ServerRequest.sendRequest(appContext, paramsEnter,new SendVerifyCodeCallback(this, callback));
	}

	// 换绑手机号校验验证码
	public final void bindPhoneVerify(String account, String pwd,String fromType, ResHelper callback) {
		Map<String, String> paramsEnter = new HashMap<String, String>();
		/*
		 * 验证的邮箱
		 */

		boolean isEmail = SystemUtils.isEmail(account);
		String type = (isEmail ? "email" : "phone");
		// Same shape as checkVerifyCode except that phone accounts use mid 1057; the pwd argument
		// is sent as the verification code.
		if (type.equals("phone")) {
			paramsEnter.put("mid", MID_PHONE_CHANGE_VERIFY+"");
			paramsEnter.put("phone", account);
		} else {
			paramsEnter.put("mid",fromType.equals("lookforPWD") ?MID_EMAIL_PASSWORD_VERIFY+"" : MID_EMAIL_VERIFY+"");
			paramsEnter.put("email", account);
		}
		paramsEnter.put("verify_num", pwd);
		paramsEnter.put("_androidid", PubUtils.getAndroidId(appContext));
		paramsEnter.put("account", com.sdk.utils.LoginManager.getStringValue("accountName"));
		paramsEnter.put("type", "verify");
		Log.i("qx", "换绑手机号校验验证码params" + paramsEnter);
		ServerRequest.sendRequest(appContext, paramsEnter, new BindPhoneVerifyCallback(this, callback));
	}

	/**
	 * Sends the old phone with its code and the new phone with its code in one mid 1056 request;
	 * the reply goes through ChangeBindPhoneCallback to the ResHelper's verify methods.
	 */
	public final void changeBindPhone(String newPhone, String newCode,String phone, String code, ResHelper callback) {
		Map<String, String> paramsEnter = new HashMap<String, String>();
		paramsEnter.put("mid", MID_PHONE_CHANGE+"");
		paramsEnter.put("newphone", newPhone);
		paramsEnter.put("newverify_num", newCode);
		paramsEnter.put("phone", phone);
		paramsEnter.put("verify_num", code);
		Log.i("qx", "换绑手机号params" + paramsEnter);
		ServerRequest.sendRequest(appContext, paramsEnter,new ChangeBindPhoneCallback(this, callback));
	}

	// 注册账号
	public final void registerAccount(String account, String pwd,String fromType, ResHelper callback) {
		String mac2 = "";

		String imei = PubUtils.getImei(appContext);
		String macs = DeviceIdUtil.getMacAddresses(appContext);
		if (macs != null && macs.contains(",")) {
			String[] mymac2 = macs.split(",");
			macs = mymac2[0];
			mac2 = mymac2[1];
		} else {
			if (imei != null && macs != null) {

			} else {
				macs= PubUtils.getAndroidId(appContext);
			}
		}
		/*
		 * 验证的邮箱
		 */
		boolean isEmail = SystemUtils.isEmail(account);
		String type = (isEmail ? "email" : "phone");
		Map<String, String> paramsEnter = new HashMap<String, String>();
		// Phone registrations use mid 1023 while email ones share the email verify codes; fromType
		// is also sent unchanged as "type", so it both picks the email mid and tells the server
		// the flow.
		if (type.equals("phone")) {
			paramsEnter.put("mid", MID_PHONE_BIND_CODE+"");
			paramsEnter.put("phone", account);
		} else {
			paramsEnter.put("mid", fromType.equals("lookforPWD") ? MID_EMAIL_PASSWORD_VERIFY+"" : MID_EMAIL_VERIFY+"");
			paramsEnter.put("email", account);
		}
		paramsEnter.put("MAC", macs);
		paramsEnter.put("MAC2", mac2);
		paramsEnter.put("type", fromType);
		paramsEnter.put("password", pwd);
		paramsEnter.put("uaType", "account");
		paramsEnter.put("_androidid", PubUtils.getAndroidId(appContext));
		paramsEnter.put("versionCode", PubUtils.getVserionCode(appContext));
		paramsEnter.put("account", com.sdk.utils.LoginManager.getStringValue("accountName"));
		// phoneType combines the device model and API level, e.g. a model "X" on API 30 gives
		// "X(30)".
		paramsEnter.put("phoneType", Build.MODEL + "("+ Build.VERSION.SDK_INT + ")");
		ServerRequest.sendRequest(appContext, paramsEnter,new RegistCallback(this, callback));
	}

	public final void submitRealName(String name, String IDNumber,ResHelper callback) {

		String mac2 = "";

		PubUtils.getImei(appContext);
		String macs = DeviceIdUtil.getMacAddresses(appContext);
		// Unlike the login paths, the identifier string is not replaced by the Android id when it
		// has no comma; it is sent as DeviceIdUtil returned it.
		if (macs != null && macs.contains(",")) {
			String[] mymac2 = macs.split(",");
			macs = mymac2[0];
			mac2 = mymac2[1];
		}
		Map<String, String> paramsEnter = new HashMap<String, String>();
		paramsEnter.put("mid", MID_REAL_NAME+"");
		paramsEnter.put("username", name);
		paramsEnter.put("MAC", macs);
		paramsEnter.put("MAC2", mac2);
		paramsEnter.put("cardno", IDNumber);
		paramsEnter.put("_androidid", PubUtils.getAndroidId(appContext));
		
		// Both userid and usercode carry the same account id from XoSdk, and roleid comes from
		// XoSdk too.
		paramsEnter.put("userid", XoSdk.get_accountid());
		paramsEnter.put("usercode", XoSdk.get_accountid());
		paramsEnter.put("roleid", XoSdk.get_roleid());

		// Only the key names are logged, so the name and card number stay out of the log.
		Log.i("qx", "实名认证params+++"+paramsEnter.keySet());
		ServerRequest.sendRequest(appContext, paramsEnter,new RealNameCallback(this, callback));
	}

	public final void loginByUser(String userName, String Password, String type, String phone, LoginCallback callback) {
		String mac2 = "";

		String imei = PubUtils.getImei(appContext);
		String macs = DeviceIdUtil.getMacAddresses(appContext);
		if (macs != null && macs.contains(",")) {
			String[] mymac2 = macs.split(",");
			macs = mymac2[0];
			mac2 = mymac2[1];
		} else {
			if (imei != null && macs != null) {

			} else {
				macs= PubUtils.getAndroidId(appContext);
			}
		}
		String macInfo = macs;
		// A non-empty phone overrides both identifier fields, e.g. phone "p" sends MAC "p" and
		// MAC2 "p" whatever the device values were.
		if (!(PubUtils.isEmpty(phone))) {
			macInfo = phone;
			mac2 = phone;
		}

		
		Map<String, String> paramsEnter = new HashMap<String, String>();
		// Uses the same mid 1000 as loginAuto but adds user name, password and guest type.
		paramsEnter.put("mid", MID_LOGIN_MAC+"");
		paramsEnter.put("MAC", macInfo);
		paramsEnter.put("MAC2", mac2);
		paramsEnter.put("uaType", "account");
		paramsEnter.put("userName", userName);
		paramsEnter.put("userpwd", Password);
		paramsEnter.put("_androidid", PubUtils.getAndroidId(appContext));
		paramsEnter.put("versionCode", PubUtils.getVserionCode(appContext));
		paramsEnter.put("guestType",type);
		

		// the password is left out of the log
		Map<String, String> logParams = new HashMap<String, String>(paramsEnter);
		logParams.remove("userpwd");
		XLog.v("guest.."+logParams.toString());
		// The callback keeps the name and password to decide later whether to notify the global
		// listener and bump the stored login count.
		ServerRequest.sendRequest(appContext,paramsEnter, new LoginUserCallback(this, callback, userName, Password));
	}

	private static void notifyClose() {
		if (loginListener != null) {
			loginListener.onLoginFailed("close");
		}
	}

}

/*
 * Singleton entry point that a game Activity drives for login, role, payment, lifecycle and exit
 * calls. getInstance stores the activity in a static field and then builds the instance, whose
 * constructor checks permissions, reads the app key, opens preferences and creates two stores of
 * failed reports. It then resends the stored reports, one set inline and one on a background
 * thread. Most entry points return early unless an activity has been stored. Account, role and
 * server values live in the base class, and events fan out to the platform poster, tracking and
 * app-log managers. UI work runs on the UI thread through small task objects.
 */
package com.sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.sdk.Bean.UserBean;
import com.sdk.applog.AppLogManager;
import com.sdk.callbask.XoInitCallBack;
import com.sdk.callbask.XoLoginCallBack;
import com.sdk.login.LoginManager;
import com.sdk.pay.PayManager;
import com.sdk.pay.XoCallBack;
import com.sdk.account.AccountCallbackHelper;
import com.sdk.account.LoginDialog;
import com.sdk.view.YsdkSwitchListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import org.json.JSONObject;

public class XoSdk extends SdkAccount{
	public static XoSdk instance;
	public static ErrorUrlDbHelper dbHelper = null;
	public static ErrorYsdjUrlDbHelper dbysdkHelper = null;
	com.sdk.pay.PayManager payment;
	private String xoAPPKey;
	public static final String sdk_version = "100";

	private static TrackingUtils xoTD;
	public static String loginTypeRealname = "true";
	private static String serverUrl = "http://res.example/sdk/ys/kf.html";
	private static String shareUrl;
	private static String gameUrl;
	private static String phone;
	private static String email;
	private static String isBinding;
	public static String isShowExit;
	public String openLogin = "0";
	Handler handler = new XoSdkHandler(this);

	public static String gwPay = "ysgweixin";
	public static String hywHxPay = "hyH5";
	public static String hywpay="hywpay";
	public static boolean isOpenRedpocket = true;
	private com.sdk.helper.ResHelper loginPresenter;
	public static String yyb_sf = "yyb_";
	static Activity mActivity;
	private static Context mContext;
	static AntiAddictionManager ysdk;
	private static SharedPreferences sf;
	public static String m_serverid = "";
	public static String m_servername = "";

	static boolean initDone;
	static int updateTime = 60000;

	private static XoInitCallBack initCall;


	/**
	 * Relies on mActivity already being set, which getInstance does before constructing; sf is
	 * still null while isHasPermission runs, so preference reads there return defaults.
	 */
	public XoSdk() {
		isHasPermission();
		onSdk_Init();
		sf = mActivity.getSharedPreferences("xo_sdk_sf", Context.MODE_PRIVATE);
		xoSdkInit(mActivity);
	}

	public static XoSdk getInstance(Activity activity) {
		// Overwritten on every call, so the latest activity is the one every static helper and UI
		// task uses, even after the instance exists.
		mActivity = activity;
		if (instance == null) {
			instance = new XoSdk();
			if (dbHelper == null || dbHelper.equals("")) {
				dbHelper = new ErrorUrlDbHelper(mActivity);
			}
			if (dbysdkHelper == null || dbysdkHelper.equals("")) {
				dbysdkHelper = new ErrorYsdjUrlDbHelper(mActivity);
			}

			updateXiaoaoPlatform(mActivity);
			// the resend posts over the network, which the main thread may not do
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Uses the activity argument rather than mActivity, so a later getInstance
					// call with another activity does not change what this resend uses.
					updateYsdkOrderid(activity);
				}
			}).start();
			XLog.v("demosdk版本：100");
		}
		return instance;
	}

	public static void SilentLoginView(XoLoginCallBack loginCall, String extra) {
		AccountCallbackHelper.registerAccount(mActivity, new SilentLoginCallback(loginCall), "", "", "guest", extra);
	}

	public static void doRechargeEvent(String orderId, String payType, String amt, String extra) {
		if (!isInit()) return;
		// The amount is treated as hundredths, so "600" is tracked as 6.0 CNY; Double.parseDouble
		// throws on a null or non-numeric amount.
		TrackingUtils.trackOrder(orderId, Double.parseDouble(amt) / 100.0, "CNY", payType);
	}

	public void doRechargeSuccessEvent() {
		final String amt = get_amt();
		final String accountName = get_goodname();
		final String accountId = get_accountid();
		if (PubUtils.isEmpty(accountId)) {
			XLog.v("accountid----获取失败！");
			// With no account id nothing is posted or tracked; only an error task runs on the UI
			// thread.
			mActivity.runOnUiThread(new RechargeSuccessAccountErrorTask(this));
			return;
		}

		XiaoaoPlatform xiaoao = XiaoaoPlatform.getInstance(mActivity);
		// String concatenation of the double quotient, so an amount of "600" is posted as "6.0".
		xiaoao.postRecharge(accountId,get_serverid(),PubUtils.getAppID(mActivity), Double.parseDouble(amt)/100+"", accountName,
				get_goodid(), get_goodname(),get_testflag(),"1", get_orderid(),
				get_roleid(),get_payType(),"3");

		TrackingUtils.trackPayment(accountId,get_orderid(),amt,"CNY",get_payType()); //report payment

		AppLogManager.getInstance(mActivity);
		// Integer division truncates here, so 650 is reported as 6 while the post above sends 6.5.
		AppLogManager.reportPurchase(get_goodid(),accountName,get_orderid(),get_payType(),PubUtils.parseInt(amt) / 100);
	}
	
	public void doRegisterEvent(String user, String payMethod, String serverId, String gameAccountName)
	{
		if(!isInit()) return;
		XiaoaoPlatform xiaoao = XiaoaoPlatform.getInstance(mActivity);
		xiaoao.postregister(user, payMethod, serverId,gameAccountName);
		Log.i("qx","reg = "+user+"===accountid_io="+getStringValue("accountid_io"));
		XLog.v("reg = "+user+"===accountid_io="+getStringValue("accountid_io"));
		// The tracking registration happens only once per device: after it runs, the stored value
		// is no longer empty. If sf is null, the value is never stored, so the registration
		// repeats on each call.
		if (getStringValue("accountid_io")==null || "".equals(getStringValue("accountid_io"))){
			TrackingUtils.registerAccount(user);
			setStringValue("accountid_io",user);
		}
	}
	
	public void onLogin(String type, String gameAge, String serverId, String serverName, String gameAccountName) {
		if (!isInit()) return;
		String accountid = get_accountid();
		if (PubUtils.isEmpty(accountid)) {
			XLog.v("accountid----获取失败！");
			Log.i("qx","accountid----获取失败！");
			mActivity.runOnUiThread(new LoginAccountErrorTask(this));
			return;
		}else {
			// Kept so that sdkDoRechargeEventSucc can report a recharge against the role from the
			// most recent login.
			JueSePay=gameAccountName;
			set_roleid(gameAccountName);
			set_serverid(serverId);
			com.sdk.login.LoginManager.uploadRoleLogin(gameAccountName, gameAge);
		}

		XiaoaoPlatform xiaoao = XiaoaoPlatform.getInstance(mActivity);
		xiaoao.postlogin(accountid, serverId, PubUtils.getAppID(mActivity), type, gameAccountName);

		TrackingUtils.trackLogin(accountid); //report login

		Log.i("qx","登陆数据统计accountid="+accountid+"--serverid--"+serverId+"--servername--"+serverName+"--levelon--"+type);
		XLog.v("accountid="+accountid+"--serverid--"+serverId+"--servername--"+serverName+"--levelon--"+type);
	}

	public void onSdkRegister() {
		if (!isInit()) return;
	}

	public void doInitEvent() {
		if (!isInit()) return;
		
	}

	public void onSdk_Init() {
		String appKey = PubUtils.getAppKey(mActivity);
		if (PubUtils.isEmpty(appKey)) {
			XLog.v("参数值不对");
			return;
		}
		setXoAppKey(appKey);
		payment = PayManager.getInstance(mActivity);
		SignUtil.setAppKey(getAoappKey());
		xoTD = TrackingUtils.getInstance(mActivity);
	}
	
	public void setXoAppKey(String in) {
		xoAPPKey = in;
	}

	private String getAoappKey() {
		return xoAPPKey;
	}

	public void setYsdkSwitchListener(YsdkSwitchListener switchListener) {
		XLog.v("setYsdkSwitchListener");
		ysdkSwitchListener = switchListener;
	}


	private YsdkSwitchListener ysdkSwitchListener;


	public void showLoginView(XoLoginCallBack loginCall) {

		if (!isInit()) return;
		// _showTime starts at 0, so the first call passes. A call at 11000 ms after an accepted
		// one at 10000 ms sees 1000 < 1500 and fails without resetting the timer.
		if (System.currentTimeMillis() - _showTime < 1500) {
			loginCall.loginFail("操作太频繁了。。。");
			return;
		}
		_showTime = System.currentTimeMillis();

		openLogin=getOpenXoLog();
		XLog.v("sss:"+openLogin);
		// With no stored account, showOneLoginView runs whatever openLogin holds; a stored account
		// opens the non-cancelable login dialog instead.
		if (com.sdk.utils.LoginManager.getStringValue("account")==null||"".equals(com.sdk.utils.LoginManager.getStringValue("account"))){
			if (!"2".equals(openLogin)){
				showOneLoginView(loginCall);
			}
			if ("2".equals(openLogin)){
				showOneLoginView(loginCall);
			}
		}else {
			LoginDialog loginDialog=new LoginDialog(mActivity);
			loginDialog.setCancelable(false);
			loginDialog.show();
			// This LoginManager is the imported com.sdk.login class, distinct from the
			// com.sdk.utils.LoginManager named in full above; the static listener receives the
			// dialog's result.
			new LoginManager(mActivity);
			LoginManager.setLoginListener(new LoginResultCallback(this,loginCall));
		}

	}
	
	private String JueSePay;
	public void onSdkPay_(Activity activity,int i_amt, String i_goodname, String i_goodid, String i_orderid, String i_exdata,
			XoCallBack call)  {
        
		if (!isInit()) {
			// Reports failure through the callback rather than returning silently, so the caller
			// always receives a payResult.
			call.payResult(1, 1, "未初始化", "","xo");
			return;
		}
		activity.runOnUiThread(new PayTask(this, activity, i_amt, i_goodname, i_goodid, i_orderid, call, i_exdata));
	}

	public void reuqrstPaytype(Activity activity, int amt, String goodName, String goodId, String orderId, String exData,
			XoCallBack call) {
		// Uses its own timestamp, separate from the login throttle. A rejected call reports code 2
		// with "ZZ" stripped from the goods id, so "ZZ100" comes back as "100".
		if (System.currentTimeMillis() - showTime < 1500) {
			call.payResult(1, 2, "操作太频繁。", goodId.replace("ZZ", ""), "alipay");
			return;
		}
		showTime = System.currentTimeMillis();
		// The payment-type request runs on a new thread, leaving the caller's thread free.
		new Thread(new PayTypeRequestTask(this, activity, call, goodId, orderId, amt, goodName, exData)).start();
	}

	public void setAccount(String accountId, String gradeson,String servername,String gameAge) {
		if (!isInit()) return;
		if (PubUtils.isEmpty(accountId)) {
			XLog.v("accountid----获取失败！");
			mActivity.runOnUiThread(new CreateRoleAccountErrorTask(this));
			return;
		}else {
			// Here accountId carries the role id, while the real account id is read back from the
			// base class for the register event below.
			set_roleid(accountId);
			set_serverid(servername);
			String accountid = get_accountid();
			Log.i("qx","创建角色accountid++"+accountid);
			com.sdk.login.LoginManager.uploadCreateRole(accountId, gradeson, gameAge);
			doRegisterEvent(accountid,servername,PubUtils.getAppID(mActivity),accountId);

			// Stores the role name under "roleidName" in the SDK preferences after the register
			// event.
			setStringValue("roleidName", gradeson);
		}
	}
	
	public void setLevel(String areaname, String roleLevel, int roleVipLevel) {
		if (!isInit()) return;
		if (PubUtils.isEmpty(get_accountid())) {
			XLog.v("accountid----获取失败！");
			mActivity.runOnUiThread(new LevelAccountErrorTask(this));
			return;
		}
        
		com.sdk.login.LoginManager.uploadRoleLevel(areaname,roleVipLevel, roleLevel);
		XLog.v("setLevel="+roleVipLevel);
	}
	
	public void setDebug(boolean d) {
		set_Debug(d);
		// Dismisses any open account popup once the debug flags are applied.
		LoginDialog.dismissAccountPopup();
	}



	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		XLog.v("onActivityResult");
		Log.i("qx","onActivityResult");
		// Only request code 0 is handed to the payment manager; payment is assigned only when
		// onSdk_Init found a non-empty app key.
		if (requestCode == 0)
			payment.onActivityResult(requestCode, resultCode, data);
		Log.i("qx","onActivityResult："+"req:"+requestCode+"--res:"+resultCode+"--"+data);

		XLog.v("onActivityResult："+"req:"+requestCode+"--res:"+resultCode+"--"+data);
	}

	public static void onResume(Activity activity) {
		XLog.v("onResume");
		if (!isInit()) return;
		// ysdk is assigned only when every permission was already granted in isHasPermission.
		if (!PubUtils.isEmpty(get_accountid())) {
			ysdk.onResume();

		}
	}

	public void onNewIntent(Intent intent) {
		XLog.v("onNewIntent");
	}


	public static void onPause(final Activity activity) {
		if (!isInit()) return;
		try {
			// The anti-addiction pause and timer stop apply only to a logged-in account. The
			// resend of stored reports runs either way, and any exception is caught so the
			// lifecycle call still returns.
			if (!PubUtils.isEmpty(get_accountid())) {
				AntiAddictionManager.onPause();
				clearTimer();
			}

			//充值补单
			updateXiaoaoPlatform(activity);
		}catch (Exception e){
			e.printStackTrace();
		}
		XLog.v("onPause");

	}

	public static void onDestroy(Activity activity) {
		XLog.v("onDestroy");
	}

	public static void onStop(Activity activity) {
		XLog.v("onStop");
	}

	public static void onRestart(Activity activity) {
		XLog.v("onRestart");
	}

	public void showExit(final Activity activity, ExitCallBack exit) {
		// Shows the dialog on mActivity, not on the activity argument.
		mActivity.runOnUiThread(new ShowExitTask(this, exit));
	}

	public void set_Debug(boolean debug) {
		XLog.setDebug(debug);
		PayManager.setDebugMode(debug);
		// Logging and payment debug flags are set on the calling thread; the remaining flag work
		// is queued on the UI thread.
		mActivity.runOnUiThread(new DebugFlagTask(this,debug));
	}

	public static void setPhone(String phone) {
		XoSdk.phone = phone;
	}

	public static void setEmail(String email) {
		XoSdk.email = email;
	}

	public static void setServerUrl(String serverUrl) {
		XoSdk.serverUrl = serverUrl;
	}

	public static void setShareUrl(String shareUrl) {
		XoSdk.shareUrl = shareUrl;
	}

	public static String getServerUrl() {
		return serverUrl;
	}

	public static String getShareUrl() {
		return shareUrl;
	}

	public static String getPhone() {
		return phone;
	}

	public static void setIsBinding(String isBinding) {
		XoSdk.isBinding = isBinding;
	}

	public static void setGameUrl(String gameUrl) {
		XoSdk.gameUrl = gameUrl;
	}

	public static String getGameUrl() {
		return gameUrl;
	}

	public static String getEmail() {
		return email;
	}

	public static String getIsBinding() {
		return isBinding;
	}

	/**
	 * Each preference helper does nothing, or returns "" or 0, until the constructor has opened
	 * sf; commit writes synchronously.
	 */
	public static void setStringValue(String key,String value) {
		if(sf==null){
			return;
		}
		sf.edit().putString(key, value).commit();
	}

	public static String getStringValue(String key) {
		if(sf==null){
			return "";
		}
		return sf.getString(key, "");
	}

	public static void setIntValue(String key,int value) {
		if(sf==null){
			return;
		}
		// Accumulates rather than replaces: a stored 30 plus a value of 5 stores 35.
		int originalValue = getIntValue(key);
		originalValue = originalValue + value;
		sf.edit().putInt(key, originalValue).commit();
	}

	public static int getIntValue(String key) {
		if(sf==null){
			return 0;
		}
		return sf.getInt(key,0);
	}
	public static void removeIntValue(String key) {
		if(sf==null){
			return;
		}
		sf.edit().remove(key).commit();
	}

	public static void xoSdkInit(Context context)
	{
		// Replaces both stores unconditionally, so the null checks in getInstance find them
		// already created.
		dbHelper = new ErrorUrlDbHelper(context);
		dbysdkHelper = new ErrorYsdjUrlDbHelper(context);
	}

	long loginTime;
	long showTime;
	long loginTime_o;
	private long _showTime;
	long exitTime;
	private long guestTime;
	String isPayRealName;

	//更新补单
	public static void updateXiaoaoPlatform(Activity activity) {
		try {
			if(dbHelper==null){
				return;
			}
			// Each stored record's title and parsed flag are posted again. The try wraps the whole
			// loop, so one failing record stops the remaining ones.
			ArrayList<PayRecord> result = dbHelper.loadAll();
			if (result != null && result.size() > 0) {
				for (PayRecord d : result) {
					XLog.v("dbHelper=" + d.flag + "----" + d.title);

					//重新上报数据
					XiaoaoPlatform.getInstance(activity);
					XiaoaoPlatform.postXiaoaoPlatform(d.title, PubUtils.parseInt(d.flag), 0);

				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	//腾讯游豆补单
	public static void updateYsdkOrderid(Activity activity) {
		try {
			if(dbysdkHelper==null){
				return;
			}
			ArrayList<ErrorYsdjUrlRecord> result = dbysdkHelper.loadAll();
			if (result != null && result.size() > 0) {
				for (ErrorYsdjUrlRecord d : result) {
					XLog.v("dbysdkHelper=" + d.flag + "----" + d.title);

					//重新上报数据
					String post = PubUtils.sendPost("https://pay.example/PayServer/qqpayNotifyPay/ysdkResult.do", d.flag);
					JSONObject jsonOrderId = new JSONObject(post);
					if(jsonOrderId.has("ret") && !jsonOrderId.isNull("ret")){
						int s = jsonOrderId.getInt("ret");
						// A record is deleted only on a non-null "ret" of 0, so any other reply
						// keeps it for the next retry. A network error or malformed JSON stops the
						// whole loop.
						if (s == 0) {
							dbysdkHelper.deleteByTitle(d.title);
						}
					}
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 登录
	 */
	final void showLoginDialog(final XoLoginCallBack loginCall) {
		if (!isInit()) return;
		mActivity.runOnUiThread(new LoginTask(this, loginCall));
	}

	//显示页面
	public void showOneLoginView(XoLoginCallBack loginCall) {
		// Separate from _showTime, so a showLoginView call that reaches here passes two
		// independent 1500 ms checks.
		if(System.currentTimeMillis() - guestTime < 1500){
			loginCall.loginFail("频繁操作。。");
			return;
		}
		guestTime = System.currentTimeMillis();

		AccountCallbackHelper.registerAccount(mActivity,
				new LoginDialogCallback(this, loginCall), "", "", "guest", "");

	}

	/**
	 * 调用联运SDK登录弹出实名认证框
	 */
	public void showRealName(final String openid, final String access_token, final String pf){

		// Silently skipped when permissions were missing at init, because ysdk is then unset.
		if(ysdk != null){
			ysdk.showRealNameDialog(openid,access_token,pf);
			Log.i("qx","===payrealname==="+access_token);
		}
	}

	public void TS_Dialog(final XoCallBack xoCallBack, final String msg){
		mActivity.runOnUiThread(new TipDialogTask(this,xoCallBack,msg));
	}

	public void TS_Custom_Dialog(final XoCallBack xoCallBack, final String ext, final String pricename, final String wxext){
		mActivity.runOnUiThread(new PayExitDialogTask(this,pricename,wxext,xoCallBack,ext));
	}

	public void TS_Custom_Login_Dialog(final XoLoginCallBack callBack,final String s,final String s2){
		mActivity.runOnUiThread(new ExitDialogTask(this,s,s2));

	}

	void setLoginInfo(UserBean user, XoLoginCallBack loginCall) {
		try {
			XLog.v(user.toString());
			// Copies the server's user data into the base class and static fields before any
			// callback runs, so later getters see this login.
			set_accountid(user.getUserId());
			setPhone(user.getPhone());
			setEmail(user.getEmail());
			setGameUrl(user.getGameUrl());
			setShareUrl(user.getShareUrl());
			setServerUrl(user.getServerUrl());
			setIsBinding(user.getIsBinding());
			String isOpenRealName=user.getIsOpenRealName();
			setAge(PubUtils.parseInt(user.getAge()));
			setWorkType(PubUtils.parseInt(user.getWorktype()));
			setRealName(user.getRealName());
			setShowkickout(user.getShowkickout());
			setClosekickout(user.getClosekickout());
			String PayRealName=user.getPayrealname();
			isPayRealName =PayRealName;
			isShowExit = user.getShowexitdialog();
			Log.i("qx","登录实名isOpenRealName=="+isOpenRealName+"支付实名PayRealName==="+PayRealName);
			// If ysdk is null, this throws, and the catch swallows it, so loginSuccess is never
			// called.
			ysdk.setRealNameListener(new RealNameCallback(this,loginCall));
			// runOnUiThread runs the check at once when already on the UI thread and otherwise
			// queues it, so loginSuccess may come before or after the check.
			mActivity.runOnUiThread(new RealNameCheckTask(this,isOpenRealName,PayRealName));

			loginCall.loginSuccess(user);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void setRealNameTimer(int delay, int requestTime, XoLoginCallBack loginCallBack) {

		// Keeps a single static timer, and only while the real-name flag is "true"; clearTimer
		// must null it before a new one can start.
		if (timer != null || !"true".equals(getRealName())) {
			XLog.v("timer is not null");
			return;
		}
		timer = new Timer();
		LoginTimeoutTask rnn = new LoginTimeoutTask(this,loginCallBack);
		// Repeats every requestTime ms after an initial delay of delay ms.
		timer.schedule(rnn, delay, requestTime);
	}

	void guestLoginTime(String realname, XoLoginCallBack loginCallBack) {
		// Reads the counter that setIntValue accumulates under the given key.
		int onlinetime = getIntValue(realname);
		XLog.v("guestLoginTime=="+onlinetime+",obj:"+loginCallBack+",real:"+getRealName()+",minute"+PubUtils.getToMinute((int)(onlinetime)));
		if ("true".equals(getRealName())){
			// When more than 60 minutes have accumulated, the timer stops before the dialog is
			// shown, so the task cannot queue the dialog twice.
			if (loginCallBack != null && PubUtils.getToMinute((int) (onlinetime)) > 60) {
				clearTimer();
				TS_Custom_Login_Dialog(loginCallBack,"根据《关于防止未成年人沉迷网络游戏的通知》相关规定，未实名注册的账号试玩满60分钟后，需要进行实名注册才能进入游戏。请完善对应信息进行认证。","real_guest");

			}
		}

	}

	private static void clearTimer() {

		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	private static Timer timer;

	public void setInitListener(XoInitCallBack initCall) {
		XoSdk.initCall = initCall;
		// Init may finish in the constructor before any listener exists; setInitCallback then does
		// nothing, so a late listener is notified here.
		if (initDone)
			setInitCallback();
	}


	static void setInitCallback() {
		if (initCall != null) {
			// The failure branch is reached only when this is called while initDone is still
			// false.
			if (initDone)
				initCall.success();
			else
				initCall.fail("初始化失败.");
		}
	}

	//去设置界面
	public static void gotoPermissionSettings(final String text) {

		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

		builder.setMessage("获取权限被拒绝，为更好的体验游戏，请开启"+text)
				.setCancelable(false)
				.setPositiveButton("去设置", new ExitClickListener())
				.setNegativeButton("取消", new ExitAppClickListener());

		AlertDialog alert = builder.create();

		alert.show();

	}

	//判断权限
	public static void isHasPermission() {

		List<String> perms=new ArrayList<String>();
		// Both permission arrays are merged, so any denied permission from either array sends the
		// flow to requestPermission.
		perms.addAll(Arrays.asList(PermissionList.EXTRA_PERMISSIONS)); //所有权限的数组
		perms.addAll(Arrays.asList(PermissionList.BASE_PERMISSIONS));
		ArrayList<String> deniedPermissions = PayRecord.getDeniedPermissions(mActivity, perms);//检查有没有权限的权限
		if (deniedPermissions !=null && !deniedPermissions.isEmpty()) {
			XLog.v("还没有获取到权限或者部分权限未授予");
			// On this path initDone stays false, and the managers below are left unset.
			requestPermission();
		} else {
			XLog.v("已经获取到权限Phone，不需要再次申请了");
			com.sdk.tracking.TrackingHelper.init(mActivity);

			ysdk = AntiAddictionManager.getInstance(mActivity);

			com.sdk.utils.LoginManager.getInstance(mActivity);
			// Flagged before the device upload, so a failing upload, which is caught, does not
			// undo init.
			initDone = true;
			setInitCallback();
			try {
				com.sdk.utils.LoginManager.uploadDeviceInfo(null, "checkclose");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void requestPermission() {
		try{
			NoticeDialog.with(mActivity).runtime().permission(PermissionList.BASE_PERMISSIONS,PermissionList.EXTRA_PERMISSIONS)//请求权限
					.start(new PermissionCallback2());
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	void showKickOutDialog(final String lifecycle,String content) {
		XLog.v("kick.."+getShowkickout());
        mActivity.runOnUiThread(new KickOutDialogTask(this,lifecycle,content));
	}


    private static boolean isInit() {
		// Only checks that an activity was stored, not initDone, so these calls proceed even when
		// permissions were denied and ysdk is null.
		return mActivity != null;
	}

	void sdkDoRechargeEventSucc(int closePayMethodFlag, String orderId) {
		if (!isInit()) return;
		final String accountid = get_accountid();
		if (PubUtils.isEmpty(accountid)) {
			XLog.v("accountid----获取失败！");
			mActivity.runOnUiThread(new RechargeAccountErrorTask(this));
			return;
		}
		// Sends JueSePay, which holds the role from the last onLogin and is null if onLogin has
		// not run.
		com.sdk.login.LoginManager.uploadRoleRecharge(JueSePay,closePayMethodFlag,orderId);

	}

}

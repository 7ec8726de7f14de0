/*
 * Builds signed statistics reports for device activation, registration, login and recharge,
 * serializes each one to JSON with fastjson, and hands it to postXiaoaoPlatform, which can store
 * it through XoSdk.dbHelper and starts a PlatformPostThread to send it. Each report follows the
 * same steps. It fills a string map with the fields to sign, runs the map through
 * SignUtil.paraFilter and SignUtil.createLinkString, appends SignUtil.SIGN and hashes the result
 * with SignUtil.getMD5Str. The same values go into a bean whose sign field receives that hash. The
 * instance methods read the static Activity set by getInstance, so getInstance must run first,
 * while the static postDeviceInit uses the Context passed to it.
 */
package com.sdk.utils;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.utils.Log;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class XiaoaoPlatform {
	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	public static XiaoaoPlatform instance;

	/**
	 * Activity used by postRecharge, postlogin and postregister for the game id, app id and device
	 * data; every getInstance call replaces it, so reports use the Activity passed most recently.
	 */
	private static Activity ctx;

	/**
	 * Lowercase hex digit for each value 0 to 15, indexed by byteToHexString.
	 */
	private static final String hexDigits[] = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

	/**
	 * Joins the two-character hex form of each byte in order, so a 16-byte MD5 digest gives 32
	 * characters and an empty array gives an empty string.
	 */
	private static String byteArrayToHexString(byte[] b) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			resultSb.append(byteToHexString(b[i]));
		}
		return resultSb.toString();
	}

	private static String byteToHexString(byte b) {
		int n = b;
		// Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example byte -1
		// becomes 255, split into 15 and 15, giving "ff", and byte 10 gives "0a".
		if (n < 0)
			n += 256;
		int d1 = n / 16;
		int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

	/**
	 * Stores the given Activity in the static ctx on every call, even when the instance already
	 * exists, then returns the single shared instance.
	 */
	public static XiaoaoPlatform getInstance(Activity context) {
		ctx = context;
		if (instance == null) {
			instance = new XiaoaoPlatform();
		}
		return instance;
	}

	/**
	 * Hashes the UTF-8 bytes of str with MD5 and returns the lowercase hex digest; any exception,
	 * including one from a null str, is printed and yields an empty string.
	 */
	public static String getMD5Str(String str) {
		String valueString = "";
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
			byte[] bytes = md5.digest(str.getBytes("utf-8"));
			valueString = byteArrayToHexString(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return valueString;
	}

	public static void postDeviceInit(Context ctx) {
		// The timestamp is read once so that the signed map and the bean carry the identical
		// value; two separate reads could differ and the sign would no longer match the data.
		String createDate = PubUtils.getNewCurrentTime();
		XiaoaoDeviceInit oi = new XiaoaoDeviceInit();

		Map<String, String> stringMap = new HashMap<String, String>();
		stringMap.put("gameid", PubUtils.getGameID(ctx));
		stringMap.put("devicecode", PubUtils.getImei(ctx));
		stringMap.put("models", PubUtils.getModels());
		stringMap.put("opersystem", PubUtils.getSdkSystem());
		stringMap.put("createDate", createDate);

		// Signing steps shared by every report: filter the map, join it into one string, append
		// SignUtil.SIGN and hash with MD5.
		Map<String, String> params = SignUtil.paraFilter(stringMap);

		String prestr = SignUtil.createLinkString(params, true, true);

		String sign = SignUtil.getMD5Str(prestr + SignUtil.SIGN);

		// The bean repeats the signed values by calling PubUtils again, so those calls must return
		// the same results as above for the sign to match the sent data.
		oi.setDevicecode(PubUtils.getImei(ctx));
		oi.setGameid(PubUtils.parseInt(PubUtils.getGameID(ctx)));
		oi.setModels(PubUtils.getModels());
		oi.setOpersystem(PubUtils.getSdkSystem());
		oi.setCreateDate(createDate);
		oi.setSign(sign);

		String obj = JSON.toJSONString(oi);
		Log.i("qx", "星瑞统计激活obj==" + obj);
		// Type 5 marks device activation, and the 1 asks postXiaoaoPlatform to store the record as
		// well.
		postXiaoaoPlatform(obj, 5, 1);
	}

	/**
	 * When insertDB is non-zero, stores obj under its type as a string (type 3 becomes "3"). It
	 * then always starts a new PlatformPostThread and returns without waiting for the send.
	 */
	public static void postXiaoaoPlatform(String obj, int type, int insertDB) {
		if (insertDB != 0) {
			XoSdk.dbHelper.insertRecord(obj, type + "");
		}

		PlatformPostThread pt = new PlatformPostThread(type, obj);
		pt.start();

	}

	/*
	 * channel int 渠道号 gameid int 游戏id createDate string
	 */
	/**
	 * 充值接口 @param accountId 账户id @param serverId 服务器id @param channelId 渠道id
	 *            @param amt 价格 @param gold 游戏币 @param goodid
	 *            产品id @param goodname 产品名称 @param testflag 测试标识 @param
	 *            levelno 角色等级 @param orderid 支付编号 @param
	 *            roleid 角色id @param rechargeType 充值类型标识 @param
	 *            platformId 平台id
	 * */
	public void postRecharge(String accountId, String serverId,
			String channelId, String amt, String gold, String goodid,
			String goodname, String testflag, String levelno, String orderid,
			String roleid, String rechargeType, String platformId) {

		// Any exception while building, encoding, signing or serializing is caught and printed,
		// and then nothing is stored or posted for this recharge.
		try {

			// An empty channelId falls back to the app id read from the static ctx, which stays
			// null until getInstance has run.
			if (PubUtils.isEmpty(channelId))
				channelId = PubUtils.getAppID(ctx);
			String createDate = PubUtils.getNewCurrentTime();
			XiaoaoRecharge oi = new XiaoaoRecharge();
			oi.setAccountid(PubUtils.parseInt(accountId));
			oi.setAmt(amt);
			oi.setChannel(PubUtils.parseInt(channelId));
			// connectionid is fixed at 1 here and in login and register, and the signed map reads
			// it back as "1".
			oi.setConnectionid(1);
			oi.setGameid(PubUtils.parseInt(PubUtils.getGameID(ctx)));
			oi.setGold(PubUtils.parseInt(gold));
			oi.setGoodid(goodid);
			// The payload carries the URL-encoded name, while the signature uses the name as given,
			// which is what the payload decodes to. Both must change together.
			oi.setGoodname(URLEncoder.encode(goodname, "UTF-8"));
			oi.setLevelno(PubUtils.parseInt(levelno));
			oi.setServerid(PubUtils.parseInt(serverId));
			oi.setTestflag(testflag);
			oi.setOrderid(orderid);
			oi.setRoleid(roleid);
			oi.setRecharge_type(rechargeType);
			oi.setPlatformid(platformId);
			oi.setCreateDate(createDate);

			Map<String, String> stringMap = new HashMap<String, String>();
			// Most signed values are read back from the bean, so the numbers are signed in their
			// parsed int form, exactly as they are serialized.
			stringMap.put("gameid", oi.getGameid() + "");
			stringMap.put("connectionid", oi.getConnectionid() + "");
			stringMap.put("serverid", oi.getServerid() + "");
			stringMap.put("channel", oi.getChannel() + "");
			stringMap.put("accountid", oi.getAccountid() + "");

			stringMap.put("amt", oi.getAmt());
			stringMap.put("gold", oi.getGold() + "");
			stringMap.put("goodid", oi.getGoodid());
			// 签名使用解码后的产品名称
			stringMap.put("goodname", goodname);
			stringMap.put("testflag", oi.getTestflag());
			stringMap.put("levelno", oi.getLevelno() + "");

			stringMap.put("orderid", oi.getOrderid());// 支付流水号
			stringMap.put("roleid", oi.getRoleid());// 角色id
			stringMap.put("recharge_type", oi.getRecharge_type());// 充值类型
			stringMap.put("platformid", oi.getPlatformid());// 登陆平台id
			stringMap.put("createDate", oi.getCreateDate() + "");

			Map<String, String> params = SignUtil.paraFilter(stringMap);

			String prestr = SignUtil.createLinkString(params, true, true);

			String sign0 = prestr + SignUtil.SIGN;

			String sign = SignUtil.getMD5Str(sign0);
			XLog.v("sign=" + sign + "---" + prestr);
			Log.i("qx", "sign=" + sign + "---" + prestr);

			oi.setSign(sign);

			String obj = JSON.toJSONString(oi);
			Log.i("qx", "星瑞统计支付obj==" + obj);
			// Type 3 marks a recharge report.
			postXiaoaoPlatform(obj, 3, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * channel int 渠道号 gameid int 游戏id createDate string
	 */
	/**
	 * @param accountId
	 *            账户id
	 * @param serverId
	 *            服务器id
	 * @param channel
	 *            渠道id
	 * @param levelNo
	 *            角色等级
	 * @param roleId
	 *            角色id
	 * */
	public void postlogin(String accountId, String serverId, String channel,
			String levelNo, String roleId) {
		// Same channel fallback to the app id as in postRecharge.
		if (PubUtils.isEmpty(channel))
			channel = PubUtils.getAppID(ctx);
		String createDate = PubUtils.getNewCurrentTime();
		XiaoaoLogin oi = new XiaoaoLogin();

		Map<String, String> stringMap = new HashMap<String, String>();
		// The numbers are signed as the object below sends them, after parseInt.
		stringMap.put("accountid", PubUtils.parseInt(accountId) + "");
		stringMap.put("gameid", PubUtils.parseInt(PubUtils.getGameID(ctx)) + "");
		stringMap.put("connectionid", 1 + "");
		stringMap.put("serverid", PubUtils.parseInt(serverId) + "");
		stringMap.put("channel", PubUtils.parseInt(channel) + "");

		stringMap.put("levelno", PubUtils.parseInt(levelNo) + "");
		stringMap.put("roleid", roleId);
		// devicecode, models, opersystem and ip are read here for signing and again for the bean
		// below, so each PubUtils call must give the same result both times.
		stringMap.put("devicecode", PubUtils.getImei(ctx));
		stringMap.put("models", PubUtils.getModels());
		stringMap.put("opersystem", PubUtils.getSdkSystem());
		stringMap.put("ip", PubUtils.getNetIp());
		stringMap.put("createDate", createDate + "");

		Map<String, String> params = SignUtil.paraFilter(stringMap);

		String prestr = SignUtil.createLinkString(params, true, true);

		String sign = SignUtil.getMD5Str(prestr + SignUtil.SIGN);

		oi.setAccountid(PubUtils.parseInt(accountId));
		oi.setChannel(PubUtils.parseInt(channel));
		oi.setConnectionid(1);
		oi.setDevicecode(PubUtils.getImei(ctx));
		oi.setGameid(PubUtils.parseInt(PubUtils.getGameID(ctx)));
		oi.setIp(PubUtils.getNetIp());
		oi.setLevelno(PubUtils.parseInt(levelNo));

		oi.setModels(PubUtils.getModels());
		oi.setOpersystem(PubUtils.getSdkSystem());
		oi.setServerid(PubUtils.parseInt(serverId));
		oi.setRoleid(roleId);

		oi.setCreateDate(createDate);
		oi.setSign(sign);
		String obj = JSON.toJSONString(oi);
		XLog.v("obj=" + obj);
		Log.i("qx", "星瑞登录数据统计obj=" + obj);
		// Type 2 marks a login report.
		postXiaoaoPlatform(obj, 2, 1);
	}

	/*
	 * channel int 渠道号 gameid int 游戏id createDate string
	 */
	/**
	 * @param accountId
	 *            账户id
	 * @param serverId
	 *            服务器id
	 * @param channel
	 *            渠道id
	 * @param roleId
	 *            角色id
	 * */
	public void postregister(String accountId, String serverId,
			String channel, String roleId) {

		String createDate = PubUtils.getNewCurrentTime();
		if (PubUtils.isEmpty(channel))
			channel = PubUtils.getAppID(ctx);
		// The register report has no levelno; otherwise its fields and signing steps match
		// postlogin.
		XiaoaoRegister oi = new XiaoaoRegister();
		Map<String, String> stringMap = new HashMap<String, String>();
		// The numbers are signed as the object below sends them, after parseInt.
		stringMap.put("accountid", PubUtils.parseInt(accountId) + "");
		stringMap.put("gameid", PubUtils.parseInt(PubUtils.getGameID(ctx)) + "");
		stringMap.put("connectionid", 1 + "");
		stringMap.put("serverid", PubUtils.parseInt(serverId) + "");
		stringMap.put("channel", PubUtils.parseInt(channel) + "");

		stringMap.put("devicecode", PubUtils.getImei(ctx));
		stringMap.put("models", PubUtils.getModels());
		stringMap.put("opersystem", PubUtils.getSdkSystem());
		stringMap.put("ip", PubUtils.getNetIp());
		stringMap.put("roleid", roleId);
		stringMap.put("createDate", createDate);

		Map<String, String> params = SignUtil.paraFilter(stringMap);

		String prestr = SignUtil.createLinkString(params, true, true);

		String sign = SignUtil.getMD5Str(prestr + SignUtil.SIGN);

		oi.setAccountid(PubUtils.parseInt(accountId));
		oi.setChannel(PubUtils.parseInt(channel));
		oi.setConnectionid(1);
		oi.setDevicecode(PubUtils.getImei(ctx));
		oi.setGameid(PubUtils.parseInt(PubUtils.getGameID(ctx)));
		oi.setIp(PubUtils.getNetIp());

		oi.setModels(PubUtils.getModels());
		oi.setOpersystem(PubUtils.getSdkSystem());
		oi.setServerid(PubUtils.parseInt(serverId));
		oi.setRoleid(roleId);

		oi.setCreateDate(createDate);
		oi.setSign(sign);

		String obj = JSON.toJSONString(oi);
		Log.i("qx", "星瑞统计注册obj==" + obj);
		// Type 1 marks a registration report.
		postXiaoaoPlatform(obj, 1, 1);
	}

}

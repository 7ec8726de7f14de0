/*
 * Holds one recharge report. postRecharge fills it, signs a map of the same values and sets sign
 * last, then fastjson serializes it to JSON through these getters. The numeric ids and counts are
 * ints that stay 0 when unset. amt, goodid, orderid, roleid, platformid and createDate stay
 * strings.
 */
package com.sdk.utils;

public class XiaoaoRecharge {

	private int accountid ;
	private int gameid ;
	private int connectionid ;
	private int serverid ;
	private int channel ;
	private int levelno ;
	/**
	 * amt is kept as a string and goes into the signed map unchanged, while gold is an int.
	 */
	private String amt ;
	private int gold ;
	private String goodid ;
	/**
	 * Holds the URL-encoded product name; the signature is made over the name before encoding.
	 */
	private String goodname ;
	private String testflag ;
	private String orderid ;
	private String roleid ;
	/**
	 * The signed map uses the key "recharge_type" for this field.
	 */
	private String recharge_type ;
	private String platformid ;
	
	private String createDate ;
	/**
	 * MD5 hex of the signing string, set after every other field so that it reflects their final
	 * values.
	 */
	private String sign ;

	public int getAccountid() {
		return accountid;
	}
	public void setAccountid(int accountid) {
		this.accountid = accountid;
	}
	public int getGameid() {
		return gameid;
	}
	public void setGameid(int gameid) {
		this.gameid = gameid;
	}
	public int getConnectionid() {
		return connectionid;
	}
	public void setConnectionid(int connectionid) {
		this.connectionid = connectionid;
	}
	public int getServerid() {
		return serverid;
	}
	public void setServerid(int serverid) {
		this.serverid = serverid;
	}
	public int getChannel() {
		return channel;
	}
	public void setChannel(int channel) {
		this.channel = channel;
	}
	public int getLevelno() {
		return levelno;
	}
	public void setLevelno(int levelno) {
		this.levelno = levelno;
	}
	
	public int getGold() {
		return gold;
	}
	public void setGold(int gold) {
		this.gold = gold;
	}
	public String getGoodid() {
		return goodid;
	}
	public void setGoodid(String goodid) {
		this.goodid = goodid;
	}
	public String getGoodname() {
		return goodname;
	}
	public void setGoodname(String goodname) {
		this.goodname = goodname;
	}
	public String getTestflag() {
		return testflag;
	}
	public void setTestflag(String testflag) {
		this.testflag = testflag;
	}
	public String getOrderid() {
		return orderid;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public String getRoleid() {
		return roleid;
	}
	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}
	public String getRecharge_type() {
		return recharge_type;
	}
	public void setRecharge_type(String recharge_type) {
		this.recharge_type = recharge_type;
	}
	public String getPlatformid() {
		return platformid;
	}
	public void setPlatformid(String platformid) {
		this.platformid = platformid;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	public String getAmt() {
		return amt;
	}
	public void setAmt(String amt) {
		this.amt = amt;
	}

}

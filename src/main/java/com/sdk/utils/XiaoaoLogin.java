package com.sdk.utils;

/**
 * The login payload, sent with type 2: the register payload plus the role level. Its field names
 * must match the keys signed in postlogin.
 */
public class XiaoaoLogin extends XiaoaoRegister {
private int levelno;

public int getLevelno() {
	return levelno;
}
public void setLevelno(int levelno) {
	this.levelno = levelno;
}
}

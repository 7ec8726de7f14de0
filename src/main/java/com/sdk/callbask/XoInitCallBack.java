package com.sdk.callbask;

/** The game's init callback. */
public interface XoInitCallBack {
	void success();

	void fail(String msg);
}

package com.sdk.utils;

/** The game's answer to the exit dialog: ok() leaves the game, cannel() stays. */
public interface ExitCallBack {
	void ok();

	void cannel();
}

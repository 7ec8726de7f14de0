package com.sdk.view;

/** Set by the game through XoSdk.setYsdkSwitchListener. */
public interface YsdkSwitchListener {
}

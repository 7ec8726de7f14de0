package com.sdk.utils;

import android.Manifest;

/** The runtime permissions the SDK asks for ("手机存储、电话权限"); the manifest declares them. */
public final class PermissionList {
	public static final String[] BASE_PERMISSIONS = { Manifest.permission.READ_PHONE_STATE };
	public static final String[] EXTRA_PERMISSIONS = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
}

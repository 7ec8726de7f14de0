package com.sdk.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/** A row of ErrorUrlDbHelper: title is the JSON payload, flag its statistics type. */
public final class PayRecord {
	public String title;
	public String flag;

	PayRecord(ErrorUrlDbHelper helper) {
	}

	/** The permissions of the list that the app does not hold yet. */
	public static ArrayList<String> getDeniedPermissions(Activity activity, List<String> permissions) {
		ArrayList<String> denied = new ArrayList<String>();
		for (String p : permissions) {
			if (activity.checkPermission(p, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
				denied.add(p);
			}
		}
		return denied;
	}
}

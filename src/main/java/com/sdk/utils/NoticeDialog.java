/*
 * Builds a runtime-permission request and carries it to a headless fragment. with wraps the
 * Activity, permission appends each group's names in order, and start first checks every collected
 * name against the manifest's requested list, then adds a RequestFragment holding the list and the
 * callback. The fragment asks the system in onCreate; when the answer arrives it removes itself
 * and counts the grants to pick the callback. The fields have to be set before the fragment is
 * added, because onCreate reads them.
 */
package com.sdk.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the system for runtime permissions and reports the answer:
 * NoticeDialog.with(activity).runtime().permission(groups...).start(callback).
 * The answer comes back to a headless fragment, so the game's Activity needs no pass-through.
 */
public final class NoticeDialog {
	static final String TAG = "xo_permission";
	private final Activity activity;
	private final List<String> permissions = new ArrayList<String>();

	private NoticeDialog(Activity activity) {
		this.activity = activity;
	}

	public static NoticeDialog with(Activity activity) {
		return new NoticeDialog(activity);
	}

	/**
	 * Returns the same builder unchanged; it adds no state.
	 */
	public NoticeDialog runtime() {
		return this;
	}

	/**
	 * Names are appended as given, so duplicates stay; a call with no groups adds nothing.
	 */
	public NoticeDialog permission(String[]... groups) {
		for (String[] group : groups) {
			permissions.addAll(Arrays.asList(group));
		}
		return this;
	}

	/** Throws PermissionException when a permission is not declared in the manifest. */
	public void start(PermissionCallback2 callback) throws PackageManager.NameNotFoundException {
		PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
				PackageManager.GET_PERMISSIONS);
		// A null requestedPermissions becomes an empty list, so any collected name then fails the
		// check and throws.
		List<String> declared = info.requestedPermissions == null ? new ArrayList<String>()
				: Arrays.asList(info.requestedPermissions);
		for (String p : permissions) {
			if (!declared.contains(p)) {
				throw new PermissionException(p);
			}
		}
		RequestFragment fragment = new RequestFragment();
		fragment.callback = callback;
		fragment.permissions = permissions.toArray(new String[0]);
		FragmentManager fm = activity.getFragmentManager();
		// commitAllowingStateLoss lets the add go through even after the Activity has saved its
		// state, where a plain commit would throw.
		fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
	}

	/** Requests the permissions once added, and hands the system's answer to the callback. */
	public static final class RequestFragment extends Fragment {
		PermissionCallback2 callback;
		String[] permissions;

		@Override
		public void onCreate(android.os.Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// A fragment that the system re-creates has lost these unsaved fields, so it asks for
			// nothing and no callback fires.
			if (permissions == null) {
				return;
			}
			requestPermissions(permissions, 1);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
			// Example: two permissions asked, one granted gives onPermissionsGranted(false); none
			// granted, or an empty grantResults from a cancelled request, gives
			// onPermissionsDenied(true).
			int granted = 0;
			for (int r : grantResults) {
				if (r == PackageManager.PERMISSION_GRANTED) {
					granted++;
				}
			}
			// The fragment is removed whatever the outcome, including when there is no callback to
			// tell.
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			if (callback == null) {
				return;
			}
			if (granted == 0) {
				callback.onPermissionsDenied(true);
			} else {
				callback.onPermissionsGranted(granted == grantResults.length);
			}
		}
	}
}

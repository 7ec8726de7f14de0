/*
 * Looks up resource ids by name and type in the context's own package through
 * Resources.getIdentifier, so views, layouts and styles can be referenced without compiled R
 * constants. Each typed getter delegates to getResourceId. That method returns 0 for a null
 * context and throws IllegalArgumentException naming the resource, type and package when no match
 * exists.
 */
package com.sdk.utils;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceFinder {
	public static int getLayout(Context context, String resourceName) {
		return getResourceId(context, "layout", resourceName);
	}

	private static int getResourceId(Context context, String resourceTypeName,
			String resourceName) {
		// A null context gives 0 instead of an exception, and callers then receive an id that
		// points to no resource.
		if (context == null)
			return 0;
		Resources resources = context.getResources();
		String packageName = context.getPackageName();
		int resId = resources.getIdentifier(resourceName, resourceTypeName,
				packageName);
		// getIdentifier returns 0 when nothing matches; throwing here makes a wrong name fail at
		// the lookup instead of later, where an id of 0 is used.
		if (resId == 0) {
			throw new IllegalArgumentException("resourceName : " + resourceName
					+ ", resourceTypeName : " + resourceTypeName
					+ ", packageName : " + packageName);
		}
		return resId;
	}

	public static int getId(Context context, String resourceName) {
		return getResourceId(context, "id", resourceName);
	}

	public static int getStyle(Context context, String resourceName) {
		return getResourceId(context, "style", resourceName);
	}

	private static int getDimen(Context context, String resourceName) {
		return getResourceId(context, "dimen", resourceName);
	}

	private static int getDrawable(Context context, String resourceName) {
		return getResourceId(context, "drawable", resourceName);
	}

	private static int getAnim(Context context, String resourceName) {
		return getResourceId(context, "anim", resourceName);
	}

	private static int getString(Context context, String resourceName) {
		return getResourceId(context, "string", resourceName);
	}

	private static int getColor(Context context, String resourceName) {
		return getResourceId(context, "color", resourceName);
	}
}

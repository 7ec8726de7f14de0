package com.sdk.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 *	资源获取工具类
 */
public final class DisplayUtils {	
	private static int screenWidth;
	private static int screenHeight;
	private static int statusBarHeight;
	/**
	 * Only setActivity assigns this. Until then getActivity returns null.
	 */
	private static Activity activity;

	/**
	 * Size of the float icon: 50dp in pixels, based on the system display
	 * metrics. The argument is ignored.
	 */
	public static int getDefaultIconSize(int desired) {
		// With density 3.0 this gives 150 px.
		return (int) (Resources.getSystem().getDisplayMetrics().density * 50.0F + 0.5F);
	}
	
		/**
		 * Get status bar height
		 * 
		 * @return The status bar height
		 */
		private static int getStatusBarHeight(Context context) {			
			// Zero means not loaded yet, so a failed lookup is retried on the next call.
			if (statusBarHeight == 0) {

				try {
					// Reads the internal resource id by reflection. Any failure leaves the height
					// at 0.
					Class<?> c = Class.forName("com.android.internal.R$dimen");
					Object obj = c.newInstance();
					Field field = c.getField("status_bar_height");
					int x = (Integer) field.get(obj);
					statusBarHeight = context.getResources().getDimensionPixelSize(x);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			return statusBarHeight;
		}
	
		/**
		 * Convert Dp to Pixel Unit
		 * 
		 */
		private static int dpToPxForContext(Context context, float dp) {
			float scale = context.getResources().getDisplayMetrics().density;
			// Rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5, which is 5.
			return (int) (dp * scale + 0.5f);
		}
		
	
		public static Activity getActivity() {
			return activity;
		}
		
		private static void setActivity(Activity activity) {
			DisplayUtils.activity = activity;
		}

		/**
		 * Convert pixels to dp, based on device info
		 */
		private static int pxToDp(int px) {
			float density = Resources.getSystem().getDisplayMetrics().density;
			// 25 px at density 2.0 gives 12.5 + 0.5, which is 13 dp.
			return (int) ((px / density) + 0.5f);
		}
		/**
		 * Get the screen height.
		 * 
		 *
		 */
		private static int loadScreenSize(Context context) {
			// Refreshes both cached sizes. loadScreenWidth does the same and differs only in its
			// return value.
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			screenHeight = wm.getDefaultDisplay().getHeight();
			screenWidth = wm.getDefaultDisplay().getWidth();
			return screenHeight;
		}
		
		/**
		 * Convert pixels to dp, based on current context info
		 */
		private static int pxToDpForContext(Context context, float px) {
			float density = context.getResources().getDisplayMetrics().density;
			return (int) ((px / density) + 0.5f);
		}

		private static int loadScreenWidth(Context context) {
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			screenHeight = wm.getDefaultDisplay().getHeight();
			screenWidth = wm.getDefaultDisplay().getWidth();
			return screenWidth;
		
		}



		
	
}

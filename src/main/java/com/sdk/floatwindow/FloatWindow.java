/*
 * Shows a draggable 50dp floating icon as a non-focusable PopupWindow over the Activity kept by
 * DisplayUtils, held as one static instance. FloatTouchListener drags and snaps it through update.
 * Two seconds after each release, FloatWindowHandler calls moveTo, which sets needsRefresh. The
 * next update then swaps the full icon for the half-width, translucent side image of the snapped
 * edge. Any later update without that flag restores the full icon.
 */
package com.sdk.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.sdk.utils.PubUtils;

/**
 *	悬浮窗类
 */
public final class FloatWindow extends PopupWindow {

	private static FloatWindow instance;
	private ImageView icon, brandLeftIcon, brandRightIcon;
	private RelativeLayout root;
	private RelativeLayout.LayoutParams iconParams, brandRightParams;
	/**
	 * Icon edge in pixels: 50dp rounded, so density 3.0 gives 150.
	 */
	int iconSize = (int) (Resources.getSystem().getDisplayMetrics().density * 50.0F + 0.5F);
	/**
	 * These system display sizes drive FloatTouchListener's clamping and snapping.
	 */
	int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
	int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
	int touchSlop;
	/**
	 * touchX/touchY hold the latest touch, downX/downY the press point and posX/posY the snapped
	 * position. FloatTouchListener writes all of them.
	 */
	float touchX, touchY, downX, downY, posX, posY;
	boolean expanded = false, leftSide = true;
	/**
	 * Set only by moveTo and cleared by the next update, so it affects one update.
	 */
	private boolean needsRefresh = false;
	private Activity activity;
	Handler handler;
	Message message;
	
	private static FloatWindow getInstance() {
		if(instance == null) {
			instance = new FloatWindow( DisplayUtils.getActivity());
		}
		return instance;
	}
	
	/**
	 * The root holds three children: the full icon and two side images. The side images are half
	 * width, 15% opaque and start hidden.
	 */
	private FloatWindow(Context context) {
		activity = (Activity) context;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		handler = new FloatWindowHandler(this);
		message = handler.obtainMessage();
		message.what = 0;
		root = new RelativeLayout(context);
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
		root.setLayoutParams(rlParams);		
		icon = new ImageView(context);
		int iconId = PubUtils.getIdentifier(context, "float_ys_icon", "drawable");
		icon.setImageResource(iconId);
		iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
		root.addView(icon, iconParams);
		brandLeftIcon = new ImageView(activity);
		int brandLeftIconId = PubUtils.getIdentifier(activity, "float_ys_brand_left", "drawable");
		brandLeftIcon.setImageResource(brandLeftIconId);
		brandLeftIcon.setAlpha(0.15f);
		brandLeftIcon.setVisibility(View.GONE);
		iconParams = new RelativeLayout.LayoutParams(iconSize / 2, iconSize);
		root.addView(brandLeftIcon, iconParams);
		brandRightIcon = new ImageView(activity);
		int brandRightIconId = PubUtils.getIdentifier(activity, "float_ys_brand_right", "drawable");
		brandRightIcon.setImageResource(brandRightIconId);
		brandRightIcon.setAlpha(0.15f);
		brandRightIcon.setVisibility(View.GONE);
		brandRightParams = new RelativeLayout.LayoutParams(iconSize / 2, iconSize);
		root.addView(brandRightIcon, brandRightParams);
		setContentView(root);
		setWidth(iconSize);
		setHeight(iconSize);
		setFocusable(false);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setOutsideTouchable(false);
		setTouchInterceptor(new FloatTouchListener(this));		
		
	}
	
	/**
	 * On the right side, x moves right by half an icon; with iconSize 150, 930 becomes 1005.
	 */
	final void moveTo(int x, int y) {
		needsRefresh = true;
		if (leftSide) {
			update(x, y, iconSize, iconSize);
		} else {
			update(x + iconSize / 2, y, iconSize, iconSize);
		}
	}
	
	/**
	 * Shows the popup at the left edge, half the display height down, unless it is already
	 * showing. It then goes through moveTo, so a side image is drawn.
	 */
	private void show() {
		if (!instance.isShowing()) {
			instance.showAtLocation(DisplayUtils.getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, activity.getWindowManager().getDefaultDisplay().getHeight()/2);
		}
		posX = 0;
		posY = activity.getWindowManager().getDefaultDisplay().getHeight()/2; 
		FloatWindow.this.moveTo((int) posX, (int) posY);	
		
	}
	
	private static void onStart() {
	   
	}
	
    private static void onStop() {

    }

	/**
	 * Cancels the queued snap and drops the handler before dismissing. Clearing instance makes
	 * getInstance build a new window.
	 */
	private void destroy() {
		handler.removeMessages(0);
		message = null;
		handler = null;
		FloatWindow.this.dismiss();
		instance=null;
	}
	
	/**
	 * The popup always keeps the size iconSize by iconSize.
	 */
	@Override
	public final void update(int x, int y) {
		update(x, y, iconSize, iconSize);
	}
	
	@Override
	public final void update(int x, int y, int width, int height) {
		// Drag updates find the flag false and show the full icon. Only the delayed moveTo shows a
		// side image.
		if (needsRefresh) {
			if (leftSide) {
				int brandLeftIconId = PubUtils.getIdentifier(activity, "float_ys_brand_left", "drawable");
				brandLeftIcon.setImageResource(brandLeftIconId);
				icon.setVisibility(View.GONE);
				brandLeftIcon.setVisibility(View.VISIBLE);
				brandRightIcon.setVisibility(View.GONE);
			} else {
				int brandRightIconId = PubUtils.getIdentifier(activity, "float_ys_brand_right", "drawable");
				brandLeftIcon.setImageResource(brandRightIconId);
				icon.setVisibility(View.GONE);
				brandLeftIcon.setVisibility(View.GONE);
				brandRightIcon.setVisibility(View.VISIBLE);
				// Pins the right image to the parent's right edge.
				brandRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			}
			needsRefresh = false;
		} else {
			icon.setVisibility(View.VISIBLE);
			brandLeftIcon.setVisibility(View.GONE);
			brandRightIcon.setVisibility(View.GONE);
		}
		super.update(x, y, width, height);
	}
	
}

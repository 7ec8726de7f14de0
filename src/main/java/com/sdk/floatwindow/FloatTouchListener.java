/*
 * Moves and snaps the FloatWindow from touch events by writing its package-visible fields
 * directly.
 */
package com.sdk.floatwindow;

import android.view.MotionEvent;
import android.view.View;

/**
 *	悬浮窗Touch监听
 */
final class FloatTouchListener implements View.OnTouchListener {
	private FloatWindow floatWindow;
	
	FloatTouchListener(FloatWindow floatWindow) {
		this.floatWindow = floatWindow;
	}	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		
		// Raw coordinates are saved on every event, so ACTION_UP sees the last finger position.
		floatWindow.touchX = event.getRawX();
		floatWindow.touchY = event.getRawY();
		switch (event.getAction()) {
			// 触屏时的坐标点
			case MotionEvent.ACTION_DOWN:
				floatWindow.downX = event.getRawX();
				floatWindow.downY = event.getRawY();
				break;
	
				// 滑动时进行手机屏幕的坐标点数据的更新
			case MotionEvent.ACTION_MOVE:
				// While dragging, the icon is centred on the finger, but its top is clamped near
				// the edges. For example, with iconSize 150, a touch at y 40 places the icon at y
				// 0.
				if (floatWindow.touchY < floatWindow.iconSize / 2) {
					floatWindow.update((int) event.getRawX() - floatWindow.iconSize / 2, 0);
				} else if (floatWindow.touchY > floatWindow.screenHeight - floatWindow.iconSize / 2) {
					floatWindow.update((int) event.getRawX() - floatWindow.iconSize / 2, floatWindow.screenHeight - floatWindow.iconSize);
				} else {
					floatWindow.update((int) event.getRawX() - floatWindow.iconSize / 2,
							(int) event.getRawY() - floatWindow.iconSize / 2);
				}
				break;
	
			// 松手时进行初始化按钮,设为贴边
			case MotionEvent.ACTION_UP:
				
				// On release the icon snaps to the nearer edge: x 0, or screenWidth - iconSize.
				if (floatWindow.touchX < floatWindow.screenWidth / 2) {
					floatWindow.leftSide = true;
					floatWindow.posX = 0;
				} else {
					floatWindow.leftSide = false;
					floatWindow.posX = floatWindow.screenWidth - floatWindow.iconSize;
				}
				floatWindow.posY = event.getRawY() - floatWindow.iconSize / 2;
				floatWindow.update((int) floatWindow.posX, (int) floatWindow.posY);
				float deltaX = floatWindow.downX - floatWindow.touchX;
				float deltaY = floatWindow.downY - floatWindow.touchY;
				// If the finger moved less than touchSlop on both axes, the release counts as a
				// tap.
				if (Math.abs(deltaX) < floatWindow.touchSlop && Math.abs(deltaY) < floatWindow.touchSlop) {
					floatWindow.expanded = !floatWindow.expanded;
				}
				// Replaces any pending snap with a new one 2 seconds later, which
				// FloatWindowHandler turns into moveTo.
				floatWindow.handler.removeMessages(0);
				floatWindow.message = floatWindow.handler.obtainMessage();
				floatWindow.message.what = 0;
				floatWindow.message.arg1 = (int) floatWindow.posX;
				floatWindow.message.arg2 = (int) floatWindow.posY;
				floatWindow.handler.sendMessageDelayed(floatWindow.message, 2000);
				break;
		}
	
		return true;
	}
	
}

/*
 * Counts play time per key in the private "ys_realname_time" preferences. start schedules a
 * RealnameTickTask on a Timer, and each tick goes through tickHandler, which adds a minute under
 * timerKey and reports the new total to the listener. getInstance must be called first, because it
 * sets the static activity and instance that the static reader and the handler depend on.
 */
package com.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.sdk.realname.RealNameListener;

import java.util.Timer;
import java.util.TimerTask;

public final class RealnameTimer {
    private static Activity activity;
	private static SharedPreferences prefs;
	/**
	 * Computed once, when the class loads, so every tick counts under the same key for the life of
	 * the process.
	 */
	static String timerKey = DeviceUtils.getTimeKey();
	/**
	 * Created during class initialisation, so it is bound to the looper of whichever thread first
	 * loads this class.
	 */
	static Handler tickHandler = new RealnameTimerHandler();
	static RealnameTimer instance;
	private RealNameListener listener;
	private Timer timer;
	private int remainingTime;
	
	public static int getRealnameTime(String key) {
		if (prefs == null) {
			prefs = activity.getSharedPreferences("ys_realname_time",Context.MODE_PRIVATE);
		}
		return prefs.getInt(key, 0);
	}
	
	/**
	 * Each call replaces the stored activity, but the singleton is created only once.
	 */
	public static RealnameTimer getInstance(Activity ac) {
		activity = ac;
	    if (instance == null) {
	      instance = new RealnameTimer();
	      prefs = activity.getSharedPreferences("ys_realname_time", Context.MODE_PRIVATE);
	    }
	    return instance;
	  }
	
	public final void stop() {
	    if (this.timer == null) {
	      return;
	    }
	    this.timer.cancel();
	    this.timer = null;
	  }

	  /**
	   * A second start while a timer is running is ignored; delay and period are in milliseconds,
	   * as Timer.schedule expects.
	   */
	  public final void start(int delay, int period, RealNameListener listener) {
	    if (this.timer != null) {
	      XLog.v("timer is not null");
	      return;
	    }
	    this.listener = listener;
	    this.timer = new Timer();
	    TimerTask tt = new RealnameTickTask(this);
	    this.timer.schedule(tt, delay, period);
	  }
	  
	  /**
	   * The interval argument is not used: each call adds 60000 ms, so a stored 120000 becomes
	   * 180000.
	   */
	  public final void addPlayTime(String key, int interval) {
		    if (prefs == null) {
			      prefs = activity.getSharedPreferences("ys_realname_time", Context.MODE_PRIVATE);
			    }
		    int time = getRealnameTime(key);
		    prefs.edit().putInt(key, time + 60000).commit();
		    // on the first recorded minute, drop the time stored under the previous key
		    if (time <= 0) {
		    XLog.v("before:" + DeviceUtils.getPreviousTimeKey());
		      prefs.edit().remove(DeviceUtils.getPreviousTimeKey()).commit();
		    }
		  }

	/**
	 * Reports the stored milliseconds under timerKey to the listener, if one is set, and returns
	 * them; the value is 0 when nothing is stored yet.
	 */
	public final int checkTime() {
		int time = getRealnameTime(timerKey);
		if (this.listener != null) {
			this.listener.onStatusCode(time);
		}
		return time;
	}

}

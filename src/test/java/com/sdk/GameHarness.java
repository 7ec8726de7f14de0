/*
 * Base class for the SDK tests. Before each test it starts StandInServer, clears its requests and
 * settings, resets the SDK's statics, grants two permissions, builds a GameActivity and waits for
 * init to succeed. The test object itself is every callback the SDK is given, and each callback
 * writes a line into events, which next() reads. Helpers find dialogs by a view id they hold, then
 * type, click and wait, idling the main looper so that posted work and replies from worker threads
 * are handled.
 */
package com.sdk;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.game.GameActivity;
import com.sdk.Bean.UserBean;
import com.sdk.callbask.XoInitCallBack;
import com.sdk.callbask.XoLoginCallBack;
import com.sdk.pay.XoCallBack;
import com.sdk.utils.ExitCallBack;
import com.sdk.utils.XoSdk;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server and a game Activity with its permissions granted, and records what
 * reaches the game's callbacks.
 */
public abstract class GameHarness implements XoInitCallBack, XoLoginCallBack, XoCallBack, ExitCallBack {
    /**
     * Callback lines in arrival order, such as "login " plus a user id or "exit ok"; they are read
     * with a timed poll so a missing callback times out instead of blocking.
     */
    protected final BlockingQueue<String> events = new LinkedBlockingQueue<String>();
    protected ActivityController<GameActivity> controller;
    protected GameActivity game;
    protected XoSdk sdk;
    /**
     * The last user passed to loginSuccess; it is null until a login succeeds in this test.
     */
    protected UserBean user;

    @Before
    public void startGame() throws Exception {
        StandInServer.start();
        StandInServer.requests.clear();
        StandInServer.resetSettings();
        resetSdk();
        // Granted here before the activity is built; InitTest denies them instead to reach the
        // permission request fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
        sdk = game.sdk;
        sdk.setInitListener(this);
        // Setup fails if the first callback is anything other than init success, and next() throws
        // if none arrives within 15 seconds.
        if (!"init success".equals(next())) {
            throw new AssertionError("init did not succeed");
        }
    }

    /** The SDK keeps its state in statics; each test starts from a new process's state. */
    static void resetSdk() throws Exception {
        // Each pair names a class and one of its static fields.
        for (String[] f : new String[][] { { "com.sdk.utils.XoSdk", "instance" }, { "com.sdk.utils.XoSdk", "initDone" },
                { "com.sdk.utils.XoSdk", "ysdk" }, { "com.sdk.utils.XoSdk", "timer" }, { "com.sdk.pay.PayManager", "instance" },
                { "com.sdk.pay.PayVerifier", "instance" },
                { "com.sdk.utils.LoginManager", "instance" }, { "com.sdk.utils.LoginManager", "prefs" },
                { "com.sdk.utils.AntiAddictionManager", "instance" }, { "com.sdk.utils.RealnameTimer", "instance" },
                { "com.sdk.utils.SdkAccount", "accountid" }, { "com.sdk.utils.SdkAccount", "realName" },
                { "com.sdk.utils.SdkAccount", "age" }, { "com.sdk.login.LoginManager", "loginListener" } }) {
            java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            Class<?> t = field.getType();
            // Sets false for boolean, 0 for int, "" for String and null for any other type.
            field.set(null, t == boolean.class ? Boolean.FALSE : t == int.class ? (Object) 0
                    : t == String.class ? "" : null);
        }
    }

    /** Runs the UI thread until the condition holds, letting worker threads answer meanwhile. */
    protected static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Gives up after 15 seconds; the 20 ms sleep lets other threads run between idles.
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String next() throws Exception {
        long end = System.currentTimeMillis() + 15000;
        String e;
        // Each empty 20 ms poll idles the looper so that a callback posted there can run.
        while ((e = events.poll(20, TimeUnit.MILLISECONDS)) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no callback reached the game");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs any work the callback queued behind it.
        shadowOf(Looper.getMainLooper()).idle();
        return e;
    }

    /** The newest showing dialog whose layout holds the view named, once there is one. */
    protected Dialog dialogWith(final String idName) throws Exception {
        final Dialog[] found = new Dialog[1];
        waitFor(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Searches from the newest dialog down and stops at the first showing match, so a
            // dialog that is still listed but dismissed is skipped.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id(idName)) != null) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static int id(String name) {
        // Ids are looked up in the com.sdk package; an unknown name gives 0, which findViewById
        // does not match.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.sdk");
    }

    protected void type(Dialog d, String idName, String text) {
        ((EditText) d.findViewById(id(idName))).setText(text);
    }

    protected void click(Dialog d, String idName) {
        View v = d.findViewById(id(idName));
        assertNotNull(idName, v);
        // Idles after the click so its handlers and posted UI changes run before the test checks
        // anything.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A guest login through the SDK, as the game starts it; returns the game's user. */
    protected UserBean loginAsGuest() throws Exception {
        sdk.showLoginView(this);
        // If user is already set from an earlier login, the wait returns at once rather than
        // waiting for this login.
        click(dialogWith("regis_btns"), "regis_btns");
        waitFor(() -> user != null);
        return user;
    }

    @Override
    public void success() {
        events.add("init success");
    }

    @Override
    public void fail(String msg) {
        events.add("init fail " + msg);
    }

    @Override
    public void loginSuccess(UserBean u) {
        user = u;
        events.add("login " + u.getUserId());
    }

    @Override
    public void loginFail(String msg) {
        events.add("login fail " + msg);
    }

    @Override
    public void payResult(int rtype, int code, String msg, String orderId, String payType) {
        events.add("pay " + code + " " + msg + " " + orderId + " " + payType);
    }

    @Override
    public void ok() {
        events.add("exit ok");
    }

    @Override
    public void cannel() {
        events.add("exit cancel");
    }
}

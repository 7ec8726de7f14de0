/*
 * Checks the login paths against StandInServer: guest, silent, saved account, the loginMac report,
 * throttling, the second login switch, replies lacking a user or credentials, and the
 * saved-account list. Several tests sleep 1.6 seconds after a login because a showLoginView
 * repeated too soon fails with "操作太频繁了。。。", as one test checks.
 */
package com.sdk;

import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.sdk.utils.XoSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends GameHarness {

    @Test
    public void guestLoginShowsTheGeneratedAccountAndLogsIn() throws Exception {
        sdk.showLoginView(this);
        Dialog confirm = dialogWith("regis_btns");
        String name = ((EditText) confirm.findViewById(id("regis_user"))).getText().toString();
        StandInServer.Account account = StandInServer.findAccount(name);
        // The confirm dialog shows the generated guest name and password that the server created.
        assertTrue(account.guest);
        assertEquals(account.password, ((EditText) confirm.findViewById(id("regis_pwd"))).getText().toString());
        click(confirm, "regis_btns");
        assertEquals("login " + account.userId, next());
    }

    @Test
    public void silentLoginReachesTheGame() throws Exception {
        XoSdk.SilentLoginView(this, "");
        String event = next();
        // The event must start with "login 1", so the user id it carries begins with 1.
        assertTrue(event, event.startsWith("login 1"));
        assertTrue(StandInServer.accounts.get(user.getUserId()).guest);
    }

    @Test
    public void theThirdAccountLoginWithoutASavedAccountIsReported() throws Exception {
        // With loginMac at 1 in the "xo_login" preferences, the first guest login sends no 10801
        // report; after the saved account and password are cleared, the next login sends one with
        // type loginMac.
        game.getSharedPreferences("xo_login", 0).edit().putInt("loginMac", 1).commit();
        loginAsGuest();
        assertTrue(StandInServer.received("10801").isEmpty());
        next();
        Thread.sleep(1600);
        com.sdk.utils.LoginManager.putString("account", "");
        com.sdk.utils.LoginManager.putString("pwd", "");
        loginAsGuest();
        waitFor(() -> !StandInServer.received("10801").isEmpty());
        assertEquals("loginMac", StandInServer.received("10801").get(0).get("type"));
    }

    @Test
    public void accountLoginWithTheSavedAccountAndAWrongPassword() throws Exception {
        String userId = loginAsGuest().getUserId();
        next();
        Thread.sleep(1600);
        sdk.showLoginView(this);
        Dialog login = dialogWith("login_btn");
        // The login dialog is pre-filled with the account that the guest login saved.
        String saved = ((EditText) login.findViewById(id("login_user"))).getText().toString();
        assertEquals(StandInServer.accounts.get(userId).userName, saved);

        type(login, "login_pwd", "wrong");
        click(login, "login_btn");
        // A wrong password reaches the game as a login failure, and the same dialog is then
        // retried with the right one.
        assertEquals("login fail 密码错误", next());

        type(login, "login_pwd", StandInServer.accounts.get(userId).password);
        click(login, "login_btn");
        assertEquals("login " + userId, next());
        waitFor(() -> !login.isShowing());
    }

    @Test
    public void theLoginDialogRefusesEmptyFieldsAndTheViewIsThrottled() throws Exception {
        loginAsGuest();
        next();
        Thread.sleep(1600);
        sdk.showLoginView(this);
        // The second call, right after the first, is refused with the throttle message.
        sdk.showLoginView(this);
        assertEquals("login fail 操作太频繁了。。。", next());
        Dialog login = dialogWith("login_btn");
        int sent = StandInServer.received("1024").size();
        type(login, "login_user", "");
        click(login, "login_btn");
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, "login_user", "someone");
        type(login, "login_pwd", "");
        click(login, "login_btn");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Empty fields are refused locally, so no further 1024 request is sent.
        assertEquals(sent, StandInServer.received("1024").size());
    }

    @Test
    public void theSecondLoginSwitchStartsOneGuestLogin() throws Exception {
        waitFor(() -> "0".equals(XoSdk.getOpenXoLog()));
        // isClose "2" reaches the SDK by re-running the checkclose report, which sets the open-log
        // value; showLoginView then sends exactly one 1000 request and no callback reaches the
        // game.
        StandInServer.isClose = "2";
        com.sdk.utils.LoginManager.uploadDeviceInfo(null, "checkclose");
        waitFor(() -> "2".equals(XoSdk.getOpenXoLog()));
        sdk.showLoginView(this);
        dialogWith("regis_btns");
        assertTrue(events.toString(), events.isEmpty());
        assertEquals(1, StandInServer.received("1000").size());
    }

    @Test
    public void loginRepliesWithoutAUserOrItsCredentialsFail() throws Exception {
        // Without credentials in the reply, silent login fails; an account with an empty user id
        // and name also fails, and the login dialog stays up.
        StandInServer.sendsCredentials = false;
        XoSdk.SilentLoginView(this, "");
        assertEquals("login fail 登录失败！", next());

        StandInServer.Account empty = new StandInServer.Account();
        empty.userId = "";
        empty.userName = "";
        empty.phone = "13800000001";
        empty.password = "pw123456";
        StandInServer.accounts.put("", empty);
        com.sdk.utils.LoginManager.putString("account", empty.phone);
        sdk.showLoginView(this);
        Dialog login = dialogWith("login_btn");
        type(login, "login_pwd", empty.password);
        click(login, "login_btn");
        assertEquals("login fail 登录失败！", next());
        assertTrue(login.isShowing());
    }

    @Test
    public void aSavedAccountWithAnEmptyPasswordIsPickedFromTheList() throws Exception {
        // Saves an account with an empty password in LoginDbHelper and makes it the current
        // account.
        new com.sdk.utils.LoginDbHelper(game).saveAccount("13800000002", "");
        com.sdk.utils.LoginManager.putString("account", "13800000002");
        sdk.showLoginView(this);
        Dialog login = dialogWith("login_btn");
        click(login, "btn_botton");
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the row and its views take the row's position as their id
        android.view.ViewGroup row = (android.view.ViewGroup) list.getAdapter().getView(0, null, list);
        // A touch on the row's first child picks that account, fills both fields and closes the
        // popup.
        row.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("13800000002", ((EditText) login.findViewById(id("login_user"))).getText().toString());
        assertEquals("", ((EditText) login.findViewById(id("login_pwd"))).getText().toString());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}

package com.sdk;

import android.app.Dialog;
import android.widget.EditText;

import com.sdk.utils.XoSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends GameHarness {

    @Test
    public void guestLoginShowsTheGeneratedAccountAndLogsIn() throws Exception {
        sdk.showLoginView(this);
        Dialog confirm = dialogWith("regis_btns");
        String name = ((EditText) confirm.findViewById(id("regis_user"))).getText().toString();
        StandInServer.Account account = StandInServer.findAccount(name);
        assertTrue(account.guest);
        assertEquals(account.password, ((EditText) confirm.findViewById(id("regis_pwd"))).getText().toString());
        click(confirm, "regis_btns");
        assertEquals("login " + account.userId, next());
    }

    @Test
    public void silentLoginReachesTheGame() throws Exception {
        XoSdk.SilentLoginView(this, "");
        String event = next();
        assertTrue(event, event.startsWith("login 1"));
        assertTrue(StandInServer.accounts.get(user.getUserId()).guest);
    }

    @Test
    public void theThirdAccountLoginWithoutASavedAccountIsReported() throws Exception {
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
        String saved = ((EditText) login.findViewById(id("login_user"))).getText().toString();
        assertEquals(StandInServer.accounts.get(userId).userName, saved);

        type(login, "login_pwd", "wrong");
        click(login, "login_btn");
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
        assertEquals(sent, StandInServer.received("1024").size());
    }
}

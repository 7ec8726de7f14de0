/*
 * Exercises the account dialogs end to end against StandInServer: phone registration, a guest
 * binding a phone, a password reset, moving the bound phone, the service page and form validation.
 * Each flow finds a dialog by a view id it contains, types into its fields, clicks its buttons and
 * then reads the resulting account back from StandInServer. Verification codes are taken from what
 * the server recorded for the phone, so a code must be requested before the form that uses it is
 * submitted.
 */
package com.sdk;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends GameHarness {

    /**
     * Builds 138 followed by eight digits from the nanosecond clock, so each test usually gets an
     * unregistered number; for example, a nanoTime of 1234567890123 gives 67890123 and so
     * "13867890123".
     */
    private static String newPhone() {
        return "138" + String.format("%08d", (int) (System.nanoTime() % 100000000L));
    }

    /** Asks for a code with the button, then types the code the stand-in sent. */
    private void getCode(Dialog d, String phoneField, String phone, String button, String codeField) throws Exception {
        type(d, phoneField, phone);
        click(d, button);
        // Waits until the server holds a code for the phone and the button is disabled, so the
        // code typed is the one just sent.
        waitFor(() -> StandInServer.lastCode(phone) != null && !((TextView) d.findViewById(id(button))).isEnabled());
        type(d, codeField, StandInServer.lastCode(phone));
    }

    /** Registers a phone account from the guest's confirm dialog; returns the login dialog. */
    private Dialog register(String phone, String pwd) throws Exception {
        sdk.showLoginView(this);
        // Registration starts from the guest confirm dialog's phone-register button.
        click(dialogWith("phone_regis_btn"), "phone_regis_btn");
        Dialog reg = dialogWith("regis_phone_btn");
        getCode(reg, "register_new_phone", phone, "regis_get_code", "register_verify_input");
        type(reg, "regis_verification_pwd", pwd);
        click(reg, "regis_phone_btn");
        // After registration the login dialog appears; the caller checks that its user field holds
        // the new phone.
        return dialogWith("login_btn");
    }

    @Test
    public void registerByPhoneOpensTheLoginFilledWithTheNewAccount() throws Exception {
        String phone = newPhone();
        Dialog login = register(phone, "secret1");
        assertEquals(phone, ((EditText) login.findViewById(id("login_user"))).getText().toString());
        assertEquals("secret1", StandInServer.findAccount(phone).password);
        click(login, "login_btn");
        // Clicking login with the pre-filled fields reaches the game as "login " plus the
        // account's user id.
        assertEquals("login " + StandInServer.findAccount(phone).userId, next());
    }

    @Test
    public void aGuestBindsAPhone() throws Exception {
        String guest = loginAsGuest().getUserName();
        // Consumes the guest login's event so that later next() calls see only new ones.
        next();
        click(dialogWith("imme_bind"), "imme_bind");
        Dialog bind = dialogWith("bind_btn");
        String phone = newPhone();
        getCode(bind, "btnd_phone", phone, "bind_getcode", "bind_verift");
        type(bind, "btn_pwd", "bound12");
        click(bind, "bind_btn");
        // The bind dialog closing marks the bind as done before the account is looked up by the
        // new phone.
        waitFor(() -> !bind.isShowing());
        StandInServer.Account account = StandInServer.findAccount(phone);
        assertEquals(guest, account.userName);
        assertEquals("bound12", account.password);
        // The bound state is read from the string LoginManager keeps under "bindType".
        assertEquals("true", com.sdk.utils.LoginManager.getStringValue("bindType"));
    }

    @Test
    public void aForgottenPasswordIsResetAndThenLogsIn() throws Exception {
        String phone = newPhone();
        // forggect_pwd on the login dialog opens the user centre, whose trade_pwd entry starts the
        // forgotten-password flow.
        click(register(phone, "oldpass"), "forggect_pwd");
        click(dialogWith("trade_pwd"), "trade_pwd");
        Dialog forgot = dialogWith("forgect_btn");
        getCode(forgot, "forgect_phone", phone, "forgect_getcode", "forgect_verift");
        click(forgot, "forgect_btn");
        Dialog reset = dialogWith("reset_btn");
        type(reset, "reset_newpwd", "newpass1");
        type(reset, "reset_newpwds", "newpass2");
        // Mismatched new passwords are refused with a toast and the reset dialog stays up, so the
        // second field is retyped.
        click(reset, "reset_btn");
        assertEquals("密码不一致，请重新输入。", ShadowToast.getTextOfLatestToast());
        type(reset, "reset_newpwds", "newpass1");
        click(reset, "reset_btn");
        Dialog login = dialogWith("login_btn");
        assertEquals("newpass1", StandInServer.findAccount(phone).password);
        type(login, "login_user", phone);
        type(login, "login_pwd", "newpass1");
        click(login, "login_btn");
        assertEquals("login " + StandInServer.findAccount(phone).userId, next());
    }

    @Test
    public void theUserCentreChangesTheBoundPhone() throws Exception {
        String phone = newPhone();
        click(register(phone, "pass123"), "forggect_pwd");
        click(dialogWith("trade_phone"), "trade_phone");
        Dialog oldPhone = dialogWith("trade_btn");
        // The old phone is verified first, then the new number gets its own code; afterwards the
        // account registered under the first number must carry the moved phone.
        getCode(oldPhone, "trade_phone", phone, "trade_getcode", "trade_verift");
        click(oldPhone, "trade_btn");
        Dialog newPhoneDialog = dialogWith("trade_btns");
        String moved = newPhone();
        getCode(newPhoneDialog, "trade_phones", moved, "trade_getcodes", "trade_verifts");
        click(newPhoneDialog, "trade_btns");
        // Waits for the login dialog, which appears once the change has gone through.
        dialogWith("login_btn");
        assertEquals(moved, StandInServer.findAccount(phone).phone);
    }

    @Test
    public void theUserCentreOpensTheServicePageAndItsPhoneLinks() throws Exception {
        String phone = newPhone();
        click(register(phone, "pass123"), "forggect_pwd");
        click(dialogWith("trade_service"), "trade_service");
        WebView page = (WebView) dialogWith("my_webview").findViewById(id("my_webview"));
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("kf.html"));
        // A tel: link handed to the page's WebViewClient starts a dial Intent on the application.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:4001234567");
        Intent dial = shadowOf(game.getApplication()).getNextStartedActivity();
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void theFormsRefuseBadInput() throws Exception {
        sdk.showLoginView(this);
        click(dialogWith("phone_regis_btn"), "phone_regis_btn");
        Dialog reg = dialogWith("regis_phone_btn");
        // Submitting before any code has been requested is refused with a toast.
        click(reg, "regis_phone_btn");
        assertEquals("请先获取验证码。", ShadowToast.getTextOfLatestToast());
        String phone = newPhone();
        getCode(reg, "register_new_phone", phone, "regis_get_code", "register_verify_input");
        assertFalse(((TextView) reg.findViewById(id("regis_get_code"))).isEnabled());
        type(reg, "register_verify_input", "");
        click(reg, "regis_phone_btn");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Types whichever of two six-digit codes differs from the one sent, so the server must
        // reject it.
        type(reg, "register_verify_input", "000000".equals(StandInServer.lastCode(phone)) ? "111111" : "000000");
        type(reg, "regis_verification_pwd", "pw1234");
        click(reg, "regis_phone_btn");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves no account created for the phone.
        assertNull(StandInServer.findAccount(phone));
    }
}

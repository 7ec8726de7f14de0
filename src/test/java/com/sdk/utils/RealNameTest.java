/*
 * Checks real-name verification and play-time limits under Robolectric against StandInServer. With
 * realNameRequired set, a guest login opens the real-name dialog. Tests fill it with ID numbers
 * from idOfAge, which StandInServer turns into an age, and then run RealnameTickTask and
 * LoginTimeoutTask directly on stored play time, reading the dialogs they open. runningTimer reads
 * RealnameTimer's private timer field by reflection.
 */
package com.sdk.utils;

import android.app.Dialog;
import android.widget.TextView;

import com.sdk.GameHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends GameHarness {

    /** An ID number of someone born this many years ago, with its check digit. */
    static String idOfAge(int years) {
        // The birth date is today minus the years and one day, so the Period count in
        // StandInServer.ageOf gives exactly that many years; for example, 15 gives age 15. The six
        // leading digits and the 123 stay fixed.
        String body = "110101" + LocalDate.now().minusYears(years).minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE) + "123";
        // These are the same weights and check table as StandInServer.ageOf, so the number passes
        // its check; a sum with remainder 2 ends in X.
        int[] w = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * w[i];
        }
        return body + "10X98765432".charAt(sum % 11);
    }

    private Dialog realNameDialogAfterLogin() throws Exception {
        StandInServer.realNameRequired = "true";
        loginAsGuest();
        next();
        return dialogWith("real_btn");
    }

    private static Object runningTimer() throws Exception {
        // The field is private, so it is read by reflection; null means no timer is held.
        java.lang.reflect.Field f = RealnameTimer.class.getDeclaredField("timer");
        f.setAccessible(true);
        return f.get(RealnameTimer.instance);
    }

    @Test
    public void aVerifiedMinorIsTimedAgainAfterResume() throws Exception {
        Dialog dialog = realNameDialogAfterLogin();
        type(dialog, "real_name", "张三");
        type(dialog, "real_id", idOfAge(15));
        click(dialog, "real_btn");
        // Verification answers asynchronously, so the age is polled. Mid 1055 on StandInServer
        // stores the same age on the account.
        waitFor(() -> XoSdk.getAge() == 15);
        assertEquals(15, StandInServer.accounts.get(XoSdk.get_accountid()).age);
        // Pausing clears the timer, and resuming creates a new one.
        controller.pause();
        assertEquals(null, runningTimer());
        controller.resume();
        assertNotNull(runningTimer());
    }

    @Test
    public void aMinorPastTheDailyLimitGetsTheKickOutText() throws Exception {
        StandInServer.showKickout = "true";
        Dialog dialog = realNameDialogAfterLogin();
        type(dialog, "real_name", "李四");
        type(dialog, "real_id", idOfAge(16));
        click(dialog, "real_btn");
        waitFor(() -> XoSdk.getAge() == 16);
        // Stores 90 minutes, 5,400,000 ms, under RealnameTimer.timerKey in ys_realname_time, so
        // the next tick sees the limit passed.
        game.getSharedPreferences("ys_realname_time", 0).edit().putInt(RealnameTimer.timerKey, 90 * 60000).commit();
        // Runs one tick on the test thread instead of waiting for the timer.
        new RealnameTickTask(RealnameTimer.instance).run();
        Dialog kick = dialogWith("ts_content");
        assertTrue(((TextView) kick.findViewById(id("ts_content"))).getText().toString().contains("超过90分钟"));
    }

    @Test
    public void aGuestPastSixtyMinutesIsAskedForRealName() throws Exception {
        Dialog dialog = realNameDialogAfterLogin();
        String key = PubUtils.getDate() + "_" + XoSdk.get_accountid();
        // Stores 59 min 59.999 s = 3,599,999 ms, 1 ms short of 60 minutes, under date_accountid.
        XoSdk.setIntValue(key, 59 * 60000 + 59999);
        click(dialog, "back");
        // Runs the timeout task directly, twice, instead of waiting for it to be scheduled.
        new LoginTimeoutTask(sdk, this).run();
        new LoginTimeoutTask(sdk, this).run();
        Dialog tip = dialogWith("ts_content");
        assertTrue(((TextView) tip.findViewById(id("ts_content"))).getText().toString().contains("试玩满60分钟"));
    }

    @Test
    public void aRefusedIdShowsTheServerMessage() throws Exception {
        Dialog dialog = realNameDialogAfterLogin();
        type(dialog, "real_name", "王五");
        click(dialog, "real_btn");
        assertEquals("身份证信息不能为空", ShadowToast.getTextOfLatestToast());
        // The weighted sum is 65, and 65 mod 11 = 10, so the check digit should be 2, not 4. ageOf
        // returns null, and mid 1055 answers 身份证号码有误 (ID number wrong).
        type(dialog, "real_id", "110101200001011234");
        click(dialog, "real_btn");
        waitFor(() -> "身份证号码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        // The refused number leaves the age at 0.
        assertEquals(0, XoSdk.getAge());
    }
}

/*
 * Drives GameActivity under Robolectric through init, login, role entry, a purchase and exit. It
 * clicks buttons inside the SDK's shown dialogs and waits for the matching "Game" log line after
 * each step. Both helpers work by idling the main looper in a polling loop, so queued UI work and
 * posted results get to run between checks.
 */
package com.example.game;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the example game under Robolectric against the stand-in server, presses the buttons a
 * player would, and prints what the SDK answered the game.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    /**
     * Looks the id up in the "com.sdk" package's resources. It then polls up to 300 rounds, each
     * idling the main looper and sleeping 50 ms (about 15 s), for a showing dialog that contains
     * the view. It clicks the first match and waits for a log whose text starts with game; if no
     * dialog appears in time, it throws.
     */
    private static void press(String idName, String game) throws Exception {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.sdk");
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    d.findViewById(id).performClick();
                    waitForLog(game);
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new IllegalStateException("no dialog with " + idName);
    }

    /**
     * Uses the same 300 × 50 ms loop as press but returns silently on timeout, so a missing log
     * does not fail the run here.
     */
    private static void waitForLog(String prefix) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Game")) {
                if (item.msg.startsWith(prefix)) {
                    return;
                }
            }
            Thread.sleep(50);
        }
    }

    @Test
    public void playTheGame() throws Exception {
        StandInServer.start();
        // Granted before the activity is built, so they are already held when GameActivity's
        // onCreate starts the SDK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Matches both "init success" and "init fail ..." from GameActivity, so either outcome
        // ends the wait.
        waitForLog("init");
        game.login();
        press("regis_btns", "login");
        Thread.sleep(1600);
        game.enterRole("role1", "Hero", "1", 10);
        // 600 fen; appending the current time in milliseconds gives each run its own order id.
        game.buy(600, "ZZ" + System.currentTimeMillis());
        press("alipay_button", "pay");
        game.quit();
        press("Exit_quit", "exit");
        // Prints every "Game" line in order, failures included, because nothing above asserts an
        // outcome.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Game")) {
            System.out.println("SDK -> game: " + item.msg);
        }
    }
}

/*
 * Checks that the exit dialog's buttons reach the game's ExitCallBack, and that a second showExit
 * within a second is ignored. When the server's showExitDialog is "true" at login, the dialog
 * holding btn_quit is shown instead of the one holding Exit_quit.
 */
package com.sdk;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ExitTest extends GameHarness {

    @Test
    public void exitAndCancelReachTheGame() throws Exception {
        sdk.showExit(game, this);
        Dialog dialog = dialogWith("Exit_quit");
        click(dialog, "Exit_cannel");
        assertEquals("exit cancel", next());
        assertFalse(dialog.isShowing());
        // Sleeps past the one-second window so the second showExit is not ignored.
        Thread.sleep(1100);
        sdk.showExit(game, this);
        click(dialogWith("Exit_quit"), "Exit_quit");
        assertEquals("exit ok", next());
    }

    @Test
    public void theLoginReplyChoosesTheWebExitDialog() throws Exception {
        StandInServer.showExitDialog = "true";
        loginAsGuest();
        sdk.showExit(game, this);
        click(dialogWith("btn_quit"), "btn_quit");
        // Drains events until "exit ok", skipping the login event queued before it.
        while (!"exit ok".equals(next())) {
        }
        sdk.showExit(game, this);
        assertNull("a second exit within a second is ignored", events.poll());
    }
}

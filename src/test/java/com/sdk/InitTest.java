/*
 * Checks init: the device report sent after init, and what happens when the permission request is
 * answered. The helper builds a second GameActivity with both permissions denied and feeds the
 * headless "xo_permission" fragment the same result for both.
 */
package com.sdk;

import com.example.game.GameActivity;
import com.sdk.utils.XoSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.pm.PackageManager;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InitTest extends GameHarness {

    @Test
    public void initReachesTheGameAndReportsTheDevice() throws Exception {
        // the harness saw XoInitCallBack.success; the device report's answer reaches the SDK
        waitFor(() -> "0".equals(XoSdk.getOpenXoLog()));
        // The first 10802 post carries the type checkclose.
        assertEquals("checkclose", StandInServer.received("10802").get(0).get("type"));
    }

    /** The system's answer to the permission request, as the headless request fragment gets it. */
    private GameActivity answerPermissionRequest(int result) throws Exception {
        // Resets the statics again so the second activity runs init afresh rather than reusing the
        // first one's instance.
        resetSdk();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GameActivity second = Robolectric.buildActivity(GameActivity.class).setup().get();
        second.sdk.setInitListener(this);
        Fragment request = second.getFragmentManager().findFragmentByTag("xo_permission");
        // Request code 1 with two empty permission names; only the two results matter here.
        request.onRequestPermissionsResult(1, new String[2], new int[] { result, result });
        return second;
    }

    @Test
    public void grantedPermissionsFinishTheInit() throws Exception {
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);
        assertEquals("init success", next());
    }

    @Test
    public void refusedPermissionsShowTheSettingsDialog() throws Exception {
        answerPermissionRequest(PackageManager.PERMISSION_DENIED);
        // A refusal sends nothing to the game and leaves a dialog asking for storage and phone
        // permissions.
        assertTrue(events.isEmpty());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("手机存储、电话权限"));
    }
}

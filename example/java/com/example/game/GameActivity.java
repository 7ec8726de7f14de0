/*
 * A host activity that fetches the XoSdk singleton in onCreate, registers itself for the init
 * result and forwards onResume, onPause and onActivityResult to the SDK. The login, enterRole, buy
 * and quit methods let a caller step through the SDK's flows. The activity implements the init,
 * login, pay and exit callbacks, and each one logs under "Game" with a prefix ("init", "login",
 * "pay", "exit") that ExampleRun waits for.
 */
package com.example.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sdk.Bean.UserBean;
import com.sdk.callbask.XoInitCallBack;
import com.sdk.callbask.XoLoginCallBack;
import com.sdk.pay.XoCallBack;
import com.sdk.utils.ExitCallBack;
import com.sdk.utils.XoSdk;

/**
 * The host's part, as a game does it: its Application is com.sdk.utils.XoApplication (manifest),
 * and its first Activity starts the SDK and forwards its lifecycle. Each answer of the SDK is
 * logged under the tag "Game".
 */
public class GameActivity extends Activity implements XoInitCallBack, XoLoginCallBack, XoCallBack, ExitCallBack {
    /**
     * Set only in onCreate, so login, buy, enterRole and quit must not be called before the
     * activity is created.
     */
    public XoSdk sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdk = XoSdk.getInstance(this);
        sdk.setInitListener(this);
    }

    public void login() {
        sdk.showLoginView(this);
    }

    public void buy(int fen, String orderId) {
        // Passing this as the last argument sends the payment outcome to payResult below; the
        // amount is in fen.
        sdk.reuqrstPaytype(this, fen, "60钻石", orderId, "diamond_60", "server1", this);
    }

    public void enterRole(String roleId, String roleName, String serverId, int level) {
        sdk.setAccount(roleId, roleName, serverId, "S1");
        // The level goes first here, as a string; the same role and server ids go to all three
        // calls in this order.
        sdk.onLogin(String.valueOf(level), roleName, serverId, "S1", roleId);
        sdk.setLevel(roleId, roleName, level);
    }

    public void quit() {
        sdk.showExit(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        XoSdk.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        XoSdk.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void success() {
        Log.i("Game", "init success");
    }

    @Override
    public void fail(String msg) {
        Log.i("Game", "init fail " + msg);
    }

    @Override
    public void loginSuccess(UserBean user) {
        Log.i("Game", "login success user=" + user.getUserId());
    }

    @Override
    public void loginFail(String msg) {
        Log.i("Game", "login fail " + msg);
    }

    @Override
    public void payResult(int rtype, int code, String msg, String orderId, String payType) {
        // Begins with "pay", the prefix ExampleRun waits for after pressing the pay button.
        Log.i("Game", "pay status=" + code + " msg=" + msg + " order=" + orderId + " channel=" + payType);
    }

    @Override
    public void ok() {
        Log.i("Game", "exit ok");
    }

    @Override
    public void cannel() {
        // This is ExitCallBack's cancel path; it logs "exit cancel", which still matches the
        // "exit" prefix.
        Log.i("Game", "exit cancel");
    }
}

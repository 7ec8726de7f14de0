/*
 * Follows the two WeChat pay paths that the SDK picks by the payXoType of the verify.do reply,
 * under Robolectric against StandInServer. The default "ysgweixin" launches PayInterfaceActivity,
 * whose WebView sends the player to WeChat and which checks the order on return. "hywpay" goes
 * through HeepayPlugin, whose HeepayActivity answers unpaid. clickWeixin and started() take each
 * test up to the activity the game launched for a result.
 */
package com.sdk;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.heepay.plugin.api.HeepayActivity;
import com.sdk.gwweixin.PayInterfaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeixinPayTest extends GameHarness {

    private void clickWeixin(String orderId) throws Exception {
        loginAsGuest();
        next();
        Thread.sleep(1600);
        sdk.reuqrstPaytype(game, 600, "60钻石", orderId, "diamond_60", "server1", this);
        click(dialogWith("weixin_button"), "weixin_button");
    }

    private ShadowActivity.IntentForResult started() throws Exception {
        // The launch can come after the click returns, so it is polled with peek first. getNext
        // then removes it from the shadow's list.
        waitFor(() -> shadowOf(game).peekNextStartedActivityForResult() != null);
        return shadowOf(game).getNextStartedActivityForResult();
    }

    @Test
    public void theH5PathHandsThePageToWeChatAndEndsUnpaid() throws Exception {
        clickWeixin("ZZ2001");
        Intent intent = started().intent;
        // Robolectric does not start launched activities by itself, so the test builds this one
        // from the SDK's own intent.
        ActivityController<PayInterfaceActivity> pay = Robolectric.buildActivity(PayInterfaceActivity.class, intent).setup();
        WebView page = (WebView) shadowOf(pay.get()).getContentView();
        // Robolectric's WebView runs no page, so the test reads the loaded URL and fetches the
        // page itself.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://pay.example/PayServer/Web/pay.do?") && url.contains("mhtOrderNo=ZZ2001"));

        // the page sends the browser to WeChat
        InputStream in = new URL(java.net.URI.create(url).toASCIIString()).openStream();
        String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        String weixin = html.substring(html.indexOf("weixin://"), html.indexOf("';"));
        // Hands the link to the page's client the way a navigation would; the activity is expected
        // to open it with an ACTION_VIEW intent.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, weixin);
        Intent toWeChat = shadowOf(pay.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, toWeChat.getAction());
        assertEquals(weixin, toWeChat.getDataString());

        // back from WeChat: the order is checked, and the stand-in has no money for it
        pay.pause().resume();
        // The "0" from checkOrder.do is reported as 支付失败 (payment failed) on channel gweixin.
        assertEquals("pay 2 支付失败 2001 gweixin", next());
        assertEquals("ZZ2001", StandInServer.received("checkOrder.do").get(0).get("orderid"));
    }

    @Test
    public void theHeepayPathEndsUnpaidThroughOnActivityResult() throws Exception {
        StandInServer.payXoType = "hywpay";
        clickWeixin("ZZ2002");
        ShadowActivity.IntentForResult heepay = started();
        // HeepayPlugin.pay launches with request code 0.
        assertEquals(0, heepay.requestCode);
        // Building HeepayActivity runs its onCreate, which sets result 4128 with respCode -1 and
        // finishes.
        Activity plugin = Robolectric.buildActivity(HeepayActivity.class, heepay.intent).setup().get();
        // In the layout "token_id,agent_id,agent_bill_id,pay_type", agent_bill_id is the order id
        // and pay_type is 30.
        assertTrue(heepay.intent.getStringExtra("info").endsWith(",ZZ2002,30"));
        // Returns the plug-in's result to the game as onActivityResult, with result code 4128.
        shadowOf(game).receiveResult(heepay.intent, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
        // This path reports channel weixin, whereas the page path reports gweixin.
        assertEquals("pay 2 支付失败： 2002 weixin", next());
    }

    @Test
    public void aFailedHeepayOrderReachesTheGame() throws Exception {
        StandInServer.payXoType = "hywpay";
        // HeeWXpay/pay.do then answers HTTP 500 with no body, and that code appears in the failure
        // text.
        StandInServer.payServerUp = false;
        clickWeixin("ZZ2003");
        assertEquals("pay 2 支付失败：500 2003 weixin", next());
    }
}

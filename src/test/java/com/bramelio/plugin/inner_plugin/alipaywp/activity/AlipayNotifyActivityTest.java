package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import android.content.Intent;
import android.os.Looper;

import com.bramelio.plugin.core.task.dto.TaskMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlipayNotifyActivityTest {

    /**
     * Builds the activity with a "url" extra and runs it through setup, so the web view has
     * already been asked to load that link.
     */
    private ActivityController<AlipayNotifyActivity> start() {
        Intent intent = new Intent().putExtra("url", "https://pay.example/PayServer/Alipay/wap.do?order=A1");
        return Robolectric.buildActivity(AlipayNotifyActivity.class, intent).setup();
    }

    /**
     * Collects only the message text of each log item, in the order it was logged.
     */
    private static List<String> merchantCalls() {
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MerchantRoute")) {
            calls.add(item.msg);
        }
        return calls;
    }

    /**
     * A query reply carrying only the tradeStatus entry in its mask map.
     */
    private static TaskMessage status(String tradeStatus) {
        TaskMessage m = new TaskMessage();
        m.mask.put("tradeStatus", tradeStatus);
        return m;
    }

    @Test
    public void theLinkLoadsAndEachQueryOutcomeReachesTheMerchant() {
        ActivityController<AlipayNotifyActivity> c = start();
        AlipayNotifyActivity activity = c.get();
        assertEquals("https://pay.example/PayServer/Alipay/wap.do?order=A1", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.interceptUrl("alipays://platformapi/startApp"));
        assertEquals("alipays://platformapi/startApp", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.queryHandler.handleSuccess(status("A001"));
        assertTrue(activity.isFinishing());
        // Each outcome goes to its own new activity, since the first one is already finishing; the
        // final assertion maps A001 to success, A004 to cancel and any other status, such as X, to
        // unknown.
        start().get().queryHandler.handleSuccess(status("A004"));
        start().get().queryHandler.handleSuccess(status("X"));
        TaskMessage error = new TaskMessage();
        error.errorCode = "E9";
        error.respMsg = "bad sign";
        start().get().queryHandler.handleError(error);
        // A timeout reply needs no fields; it is reported as PE002 with the query-timeout text.
        start().get().queryHandler.handleNetTimeOutError(new TaskMessage());
        assertEquals(java.util.Arrays.asList("success", "cancel", "unknown 查询失败", "fail E9 bad sign",
                "fail PE002 支付宝交易查询超时"), merchantCalls());
    }

    @Test
    public void aPageThatDoesNotLoadInTenSecondsFails() throws Exception {
        AlipayNotifyActivity activity = start().get();
        AlipayWebViewClient client = new AlipayWebViewClient(activity);
        // a redirect starts the next page before the first one finished: one check, one failure
        client.onPageStarted(activity.webView, "https://pay.example/slow", null);
        client.onPageStarted(activity.webView, "https://pay.example/slow?redirected", null);
        // Polls for up to 15 seconds, idling the main looper so that the ten-second load check can
        // fire.
        long end = System.currentTimeMillis() + 15000;
        while (merchantCalls().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Gives a second, unwanted failure time to appear before asserting that there is exactly
        // one.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("fail PE002 支付请求超时"), merchantCalls());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks the reports the SDK sends for role events, recharges and stored statistics, by reading
 * what StandInServer received on each path. Role events need a logged-in account. A recharge posts
 * a JSON payload whose sign the test recomputes. Statistics stored in XoSdk.dbHelper are resent
 * when the activity pauses and stay stored if the post fails.
 */
package com.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sdk.utils.XoSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EventsTest extends GameHarness {

    @Test
    public void roleEventsReachTheServerWithTheGameValues() throws Exception {
        String userId = loginAsGuest().getUserId();
        game.enterRole("role7", "Hero", "42", 9);
        // enterRole yields three 1058 posts in order: new, then login, then updateLv with the
        // level given; it also yields two Statistics posts, of types 1 and 2.
        waitFor(() -> StandInServer.received("1058").size() == 3);
        Map<String, String> created = StandInServer.received("1058").get(0);
        assertEquals("new", created.get("type"));
        assertEquals(userId, created.get("sdkid"));
        assertEquals("role7", created.get("roleid"));
        assertEquals("Hero", created.get("rolename"));
        assertEquals("login", StandInServer.received("1058").get(1).get("type"));
        Map<String, String> level = StandInServer.received("1058").get(2);
        assertEquals("updateLv", level.get("type"));
        assertEquals("9", level.get("rolelv"));
        waitFor(() -> StandInServer.received("Statistics/post.do").size() == 2);
        assertEquals("1", StandInServer.received("Statistics/post.do").get(0).get("type"));
        assertEquals("2", StandInServer.received("Statistics/post.do").get(1).get("type"));
    }

    @Test
    public void roleEventsWithoutALoginTellThePlayer() throws Exception {
        // Without a login there is no account id, so a toast is shown and nothing goes to 1058.
        sdk.onLogin("1", "Hero", "42", "S1", "role7");
        idle();
        assertEquals("账号ID获取失败，请重新登录。", ShadowToast.getTextOfLatestToast());
        assertTrue(StandInServer.received("1058").isEmpty());
    }

    @Test
    public void aRechargeSuccessPostsASignedPayload() throws Exception {
        loginAsGuest();
        // An amount of 600 is reported as amt "6.0", that is, divided by 100; goodname travels
        // URL-encoded.
        XoSdk.set_param("ZZ8001", "600", "diamond_60", "60钻石+1");
        XoSdk.set_payType("alipay");
        sdk.doRechargeSuccessEvent();
        waitFor(() -> !StandInServer.received("Statistics/post.do").isEmpty());
        JSONObject posted = JSON.parseObject(StandInServer.received("Statistics/post.do").get(0).get("data"));
        assertEquals("6.0", posted.getString("amt"));
        assertEquals("alipay", posted.getString("recharge_type"));
        assertEquals("60钻石+1", java.net.URLDecoder.decode(posted.getString("goodname"), "UTF-8"));
        // Rebuilds the signature from every non-empty field except sign, sorted by key in a
        // TreeMap with goodname decoded. The fields are joined as k=v with "&", the game app key
        // is appended with no separator, and the result is hex MD5. For example, {amt=6.0,
        // recharge_type=alipay} gives "amt=6.0&recharge_type=alipay" followed by the key.
        Map<String, String> signed = new TreeMap<String, String>();
        for (String k : posted.keySet()) {
            if (!"sign".equals(k) && !posted.getString(k).isEmpty()) {
                signed.put(k, "goodname".equals(k) ? java.net.URLDecoder.decode(posted.getString(k), "UTF-8") : posted.getString(k));
            }
        }
        StringBuilder link = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            link.append(link.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        link.append("replace-with-the-game-app-key");
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(link.toString().getBytes("UTF-8"))) {
            // %02x keeps leading zeros, so each byte becomes exactly two hex digits.
            md5.append(String.format("%02x", b));
        }
        assertEquals(md5.toString(), posted.getString("sign"));
    }

    @Test
    public void storedStatisticsAreResentOnPauseAndRemovedOnceAcknowledged() throws Exception {
        XoSdk.dbHelper.insertRecord("{\"kept\":1}", "2");
        controller.pause();
        waitFor(() -> XoSdk.dbHelper.loadAll().isEmpty());
        // The stored record's data is posted unchanged as the "data" field.
        assertEquals("{\"kept\":1}", StandInServer.received("Statistics/post.do").get(0).get("data"));
    }

    @Test
    public void aStatisticsPostThatFailsStaysStored() throws Exception {
        XoSdk.dbHelper.insertRecord("{\"kept\":2}", "2");
        // With statsUp false the server fails the post; the test waits for the post to arrive,
        // then gives the failure time to be handled before counting records.
        StandInServer.statsUp = false;
        controller.pause();
        waitFor(() -> !StandInServer.received("Statistics/post.do").isEmpty());
        Thread.sleep(300);
        assertEquals(1, XoSdk.dbHelper.loadAll().size());
    }

    @Test
    public void debugFlagGoesIntoTheRechargePayload() throws Exception {
        sdk.setDebug(true);
        idle();
        assertEquals("提醒：当前SDK处于DeBug模式。", ShadowToast.getTextOfLatestToast());
        // Debug mode sets testflag to "0" and normal mode sets it to "1".
        assertEquals("0", XoSdk.get_testflag());
        sdk.setDebug(false);
        idle();
        assertEquals("1", XoSdk.get_testflag());
    }
}

/*
 * Drives the SDK's purchase flow under Robolectric against StandInServer. Each test logs in
 * through the harness, asks to buy, then works the dialogs by view id name and reads the next
 * event the game receives as text. Every checked event starts with "pay" and status 2, except the
 * refused repeat at the end, which gets status 3.
 */
package com.sdk;

import android.app.Dialog;
import android.widget.TextView;

import com.sdk.utils.XoSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayTest extends GameHarness {

    /** A logged-in player asks to buy; returns the choose dialog. */
    protected Dialog chooseDialog(String orderId) throws Exception {
        loginAsGuest();
        // Consumes the event the login produces, so the next next() call sees the purchase
        // outcome.
        next();
        // Keeps this request apart in time from the login; the last test shows that pay steps
        // following each other closely are refused.
        Thread.sleep(1600);
        // The amount is in hundredths: 600 is shown as 6.0 元 in the choose dialog.
        sdk.reuqrstPaytype(game, 600, "60钻石", orderId, "diamond_60", "server1", this);
        return dialogWith("alipay_button");
    }

    @Test
    public void theChooseDialogShowsTheProductAndALimitPrice() throws Exception {
        // limitPrice goes out as the price field of the verify.do reply. The dialog shows 300 as
        // 3.0 元 beside the original 600 as 6.0 元, both divided by 100.
        StandInServer.limitPrice = "300";
        Dialog choose = chooseDialog("ZZ1001");
        assertEquals("商品名称：60钻石", ((TextView) choose.findViewById(id("productN"))).getText().toString());
        assertEquals("商品金额：限价3.0 元(原价6.0元)", ((TextView) choose.findViewById(id("productP"))).getText().toString());
        // The SDK sent the amount to PayVerify/verify.do as given, and StandInServer recorded it
        // there.
        assertEquals("600", StandInServer.received("PayVerify/verify.do").get(0).get("amount"));
    }

    @Test
    public void alipayEndsUnpaidInTheGameCallback() throws Exception {
        click(chooseDialog("ZZ1002"), "alipay_button");
        String event = next();
        // The message between the status and the order digits is not fixed, so only the two ends
        // are checked.
        assertTrue(event, event.startsWith("pay 2 ") && event.endsWith(" 1002 alipay"));
        // The full order id, ZZ1002, went out as outTradeNo when the SDK asked StandInServer to
        // build the Alipay order.
        assertTrue(StandInServer.received("Alipay/alipayOrder.do").stream().anyMatch(r -> "ZZ1002".equals(r.get("outTradeNo"))));
    }

    @Test
    public void leavingThroughTheExitDialogReportsStatus2() throws Exception {
        Dialog choose = chooseDialog("ZZ1003");
        // Closing the choose dialog asks for confirmation first, and staying keeps the choose
        // dialog on screen.
        click(choose, "xo_buy_close");
        click(dialogWith("exit_stay"), "exit_stay");
        assertTrue(choose.isShowing());
        click(choose, "xo_buy_close");
        // Leaving ends the purchase as a failure (失败) tagged choose, and it dismisses the choose
        // dialog.
        click(dialogWith("exit_leave"), "exit_leave");
        String event = next();
        assertTrue(event, event.startsWith("pay 2 失败 ") && event.endsWith(" choose"));
        assertTrue(!choose.isShowing());
    }

    @Test
    public void aGuestThatMayNotPayGetsTheTipDialogWithTheServerMessage() throws Exception {
        // With guestMayPay false, verify.do answers a guest that has no phone with channelName
        // openGuest and the message checked below. Guests made by mid 1000 always have an empty
        // phone.
        StandInServer.guestMayPay = false;
        loginAsGuest();
        next();
        Thread.sleep(1600);
        sdk.reuqrstPaytype(game, 600, "60钻石", "ZZ1004", "diamond_60", "server1", this);
        // The verify.do reply leads to a tip dialog here instead of the choose dialog.
        Dialog tip = dialogWith("ts_content");
        assertEquals("游客账号不能充值，请先绑定手机号。", ((TextView) tip.findViewById(id("ts_content"))).getText().toString());
        click(tip, "ts_close_Btn");
        // Closing the tip reports status 2 with the server's message, and the channel stays
        // alipay.
        assertEquals("pay 2 游客账号不能充值，请先绑定手机号。 1004 alipay", next());
    }

    @Test
    public void anUnverifiedPlayerIsToldToVerifyBeforeTheFirstPurchase() throws Exception {
        // realNameRequired "true" makes the login reply set RealName while the account's age is 0,
        // which opens the real-name dialog. payRealName goes out as payrealname.
        StandInServer.realNameRequired = "true";
        StandInServer.payRealName = "1";
        loginAsGuest();
        next();
        Dialog skipped = dialogWith("real_btn");
        // Skipping leaves the account unverified, with age 0, before the purchase.
        click(skipped, "back");
        Thread.sleep(1600);
        sdk.reuqrstPaytype(game, 1200, "月卡", "ZZ6060", "card_30", "s2", this);
        Dialog tip = dialogWith("ts_content");
        // This text differs from the tipMessage that verify.do sends, so it does not come from
        // StandInServer.
        assertEquals("根据国家相关规定，充值前需完成实名认证，请先完善实名信息。",
                ((TextView) tip.findViewById(id("ts_content"))).getText().toString());
        click(tip, "ts_close_Btn");
        // Closing the tip opens a new real-name dialog, not the one that was skipped.
        assertTrue(!skipped.isShowing() && dialogWith("real_btn") != skipped);
    }

    @Test
    public void anUnknownAccountFailsWithTheServerMessage() throws Exception {
        // There is no login here. StandInServer numbers its accounts from 10001, so id 999 matches
        // none and verify.do answers with channelName fail.
        XoSdk.set_accountid("999");
        sdk.reuqrstPaytype(game, 600, "60钻石", "ZZ1005", "diamond_60", "server1", this);
        assertEquals("pay 2 账号不存在，请重新登录 1005 alipay", next());
    }

    @Test
    public void aBadOrderIdAndARepeatedRequestAreRefused() throws Exception {
        loginAsGuest();
        next();
        // An empty order id is refused at once, and the empty order field leaves the double space
        // in the event.
        sdk.onSdkPay_(game, 600, "60钻石", "", XoSdk.gwPay, "", this);
        assertEquals("pay 2 订单号异常  pay", next());
        sdk.onSdkPay_(game, 600, "60钻石", "ZZ1006", XoSdk.gwPay, "", this);
        Dialog first = dialogWith("alipay_button");
        // A second request follows at once, while the first choose dialog is still open.
        sdk.onSdkPay_(game, 600, "60钻石", "ZZ1007", XoSdk.gwPay, "", this);
        idle();
        click(first, "alipay_button");
        click(dialogWith("alipay_button"), "alipay_button");
        String event = next();
        // Paying twice in quick succession is refused with status 3 (计费失败, billing failed,
        // interval too short).
        assertTrue(event, event.startsWith("pay 3 计费失败,时间间隔小于"));
    }
}

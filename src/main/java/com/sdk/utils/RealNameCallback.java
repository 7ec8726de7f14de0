/*
 * Real-name listener behind the anti-addiction timer. It kicks minors out past a daily minute
 * limit, stores the age after successful verification, and handles a cancelled verification using
 * the trial minutes stored under the key date + "_" + account id.
 */
package com.sdk.utils;

import com.sdk.callbask.XoLoginCallBack;
import com.sdk.realname.RealNameListener;
import com.sdk.realname.RealNameModel;
import com.tencent.mm.opensdk.utils.Log;

final class RealNameCallback implements RealNameListener {
    private final XoLoginCallBack callback;
    private XoSdk sdk;

    RealNameCallback(XoSdk xoSdk, XoLoginCallBack xoLoginCallBack) {
        this.sdk = xoSdk;
        this.callback = xoLoginCallBack;
    }

    @Override
    public final void hideLoading() {
        XLog.v("实名认证失败：");
    }

    @Override
    public final void onStatusCode(int onlineTime) {
        XLog.v("年龄：" + sdk.getAge() + "," + PubUtils.getDate() + "已在线：" + PubUtils.getToMinute(onlineTime));
        Log.i("qx", "年龄：" + sdk.getAge() + "," + PubUtils.getDate() + "已在线：" + PubUtils.getToMinute(onlineTime));
        // 未成年用户按在线时长限制
        if (sdk.getAge() > 0 && sdk.getAge() < 18) {
            int usedMinute = PubUtils.getToMinute(onlineTime);
            // Work type 0 allows 90 minutes and any other type allows 180. The limit must be
            // exceeded: with type 0, 90 minutes passes and 91 kicks.
            if (sdk.getWorkType() == 0) {
                if (usedMinute > 90) {
                    sdk.showKickOutDialog("根据《关于防止未成年人沉迷网络游戏的通知》相关规定，由于您的账号处于防沉迷限制，您今日累计游戏时间已超过90分钟，您今日将无法登陆游戏。请合理安排游戏时间，劳逸结合", "kick");
                    // Stops the timer after the kick dialog, so the limit is not re-triggered by
                    // later ticks.
                    AntiAddictionManager.onPause();
                }
            } else {
                if (usedMinute > 180) {
                    sdk.showKickOutDialog("根据《关于防止未成年人沉迷网络游戏的通知》相关规定，由于您的账号处于防沉迷限制，您今日累计游戏时间已超过180分钟，您今日将无法登陆游戏。请合理安排游戏时间，劳逸结合。", "kick");
                    AntiAddictionManager.onPause();
                }
            }
        }
    }

    @Override
    public final void onSuccess(RealNameModel realNameModel) {
        Log.i("qx", "实名认证成功：" + realNameModel.toString());
        XLog.v("实名认证成功：" + realNameModel.toString());
        // The age is stored as an int on the SDK and as the raw string on the manager, which
        // parses it again in onResume.
        sdk.setAge(PubUtils.parseInt(realNameModel.getAge()));
        AntiAddictionManager.setAge(realNameModel.getAge());
        sdk.setRealName("false");
        // Clears the unverified trial counter that showLoading reads under the same key.
        XoSdk.removeIntValue(PubUtils.getDate() + "_" + XoSdk.get_accountid());
    }

    @Override
    public final void showLoading() {
        // 实名认证取消操作回调
        Log.i("qx", "实名认证取消操作：" + sdk.getRealName());
        XLog.v("实名认证取消操作：" + sdk.getRealName());
        int minute2 = XoSdk.getIntValue(PubUtils.getDate() + "_" + XoSdk.get_accountid());
        // Acts only on accounts whose real-name flag is "true". Others fall through with just the
        // log.
        if (!PubUtils.isEmpty(sdk.getRealName()) && sdk.getRealName().equals("true")) {
            // Under 60 trial minutes the timer is restarted with the SDK's update interval. For 60
            // or more, the two branches together cover every value, and the kick dialog is shown.
            if (PubUtils.getToMinute(minute2) < 60) {
                sdk.setRealNameTimer(XoSdk.updateTime, XoSdk.updateTime, this.callback);
            } else if (PubUtils.getToMinute(minute2) >= 60) {
                sdk.showKickOutDialog("根据《关于防止未成年人沉迷网络游戏的通知》相关规定，未实名注册的账号试玩满60分钟后，需要进行实名注册才能进入游戏。请完善对应信息进行认证。", "kick");
            }
        }
    }
}

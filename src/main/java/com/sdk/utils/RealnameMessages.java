/*
 * Holds three anti-addiction notice texts: a prompt to register real-name details after 60 minutes
 * of trial play, and daily-limit notices at 90 and 180 minutes.
 */
package com.sdk.utils;

public final class RealnameMessages {

    private static String MINOR_REALNAME_MSG = "根据《关于防止未成年人沉迷网络游戏的通知》相关规定，未实名注册的账号试玩满60分钟后，需要进行实名注册才能进入游戏。请完善对应信息进行认证。";

    private static String MINOR_LIMIT_90_MSG = "根据《关于防止未成年人沉迷网络游戏的通知》相关规定，由于您的账号处于防沉迷限制，您今日累计游戏时间已超过90分钟，您今日将无法登陆游戏。请合理安排游戏时间，劳逸结合";

    private static String MINOR_LIMIT_180_MSG = "根据《关于防止未成年人沉迷网络游戏的通知》相关规定，由于您的账号处于防沉迷限制，您今日累计游戏时间已超过180分钟，您今日将无法登陆游戏。请合理安排游戏时间，劳逸结合。";
}

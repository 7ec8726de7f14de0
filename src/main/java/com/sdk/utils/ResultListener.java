/*
 * Receives a server reply: the raw body on success, or a code and message.
 */
package com.sdk.utils;

public interface ResultListener {
    /**
     * 成功回调
     */
    void onSuccess(String json);
    /**
     * 失败回调
     */
    void onError(int responseCode, String json);
}

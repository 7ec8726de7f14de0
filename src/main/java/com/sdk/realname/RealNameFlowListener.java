/*
 * Four no-argument callbacks marking a flow's start, finish, cancel or error.
 */
package com.sdk.realname;

public interface RealNameFlowListener {
    void onStart();
    void onFinish();
    void onCancel();
    void onError();
}

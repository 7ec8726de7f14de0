/*
 * Adds nothing to LoginAccountErrorTask, so running it shows the same account-id failure toast.
 */
package com.sdk.utils;

final class RechargeAccountErrorTask extends LoginAccountErrorTask {
    RechargeAccountErrorTask(XoSdk xoSdk) {
        super(xoSdk);
    }
}

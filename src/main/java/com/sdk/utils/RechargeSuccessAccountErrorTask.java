/*
 * Adds nothing to LoginAccountErrorTask, so running it shows the same account-id failure toast.
 */
package com.sdk.utils;

final class RechargeSuccessAccountErrorTask extends LoginAccountErrorTask {
    RechargeSuccessAccountErrorTask(XoSdk xoSdk) {
        super(xoSdk);
    }
}

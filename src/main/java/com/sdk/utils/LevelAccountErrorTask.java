/*
 * Adds nothing to LoginAccountErrorTask, so running it shows the same account-id failure toast.
 */
package com.sdk.utils;

final class LevelAccountErrorTask extends LoginAccountErrorTask {
    LevelAccountErrorTask(XoSdk xoSdk) {
        super(xoSdk);
    }
}

/*
 * Behaves exactly as LoginAccountErrorTask for the given XoSdk, adding nothing.
 */
package com.sdk.utils;

final class CreateRoleAccountErrorTask extends LoginAccountErrorTask {
    CreateRoleAccountErrorTask(XoSdk xoSdk) {
        super(xoSdk);
    }
}

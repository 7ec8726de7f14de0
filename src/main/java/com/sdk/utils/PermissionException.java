/*
 * Unchecked exception saying permissions are missing from the manifest, prefixed by the detail
 * text when it is not null.
 */
package com.sdk.utils;

final class PermissionException extends RuntimeException {
    PermissionException(String detailMessage) {
        super(detailMessage == null ? "No permissions are registered in the manifest file" : detailMessage + ": Permissions are not registered in the manifest file");
    }
}

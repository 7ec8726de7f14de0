/*
 * STAND-IN for the payment plug-in framework's error codes (not served anywhere): the two codes
 * the alipaywp activity reports.
 */
package com.bramelio.plugin.conf.flags;

public enum BRAMELIO_ERROR_CODE {
    PE002("支付请求超时"),
    PE007("支付应用未响应");

    private final String errorMsg;

    BRAMELIO_ERROR_CODE(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

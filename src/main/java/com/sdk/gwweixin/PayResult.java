/*
 * Holds the outcome of a payment check: a result code that starts at -2 and becomes 1 on success,
 * plus an error message otherwise.
 */
package com.sdk.gwweixin;

public final class PayResult {
    private int resultCode;
    private String transactionId;
    private String signature;
    private String errorMsg;

    public PayResult() {
        this.resultCode = -2;
    }

    public static PayResult parse(String response) {
        PayResult result = new PayResult();
        // Only the exact string 1 counts as success. Null or any other text, such as 0, leaves the
        // code at -2 and is stored as the error message.
        if ((response != null) && (response.equals("1"))) {
            result.resultCode = 1;
            return result;
        }
        result.errorMsg = response;
        return result;
    }

    private String getTransactionId() {
        return this.transactionId;
    }

    private void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    private String getSignature() {
        return this.signature;
    }

    private void setSignature(String signature) {
        this.signature = signature;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final void setSuccess(int code) {
        this.resultCode = 1;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final int getResultCode() {
        return this.resultCode;
    }
}

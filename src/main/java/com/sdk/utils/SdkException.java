/*
 * Checked exception carrying only a message.
 */
package com.sdk.utils;

final class SdkException extends Exception {

    private static final long serialVersionUID = -3241033488141442594L;

    /**
     * 构造函数
     * 
     * @param msg
     *            异常详细信息
     */
    public SdkException(String msg) {
        super(msg);
    }

}

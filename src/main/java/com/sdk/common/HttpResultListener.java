package com.sdk.common;

/** The same listener as com.sdk.core.HttpResultListener. */
public interface HttpResultListener extends com.sdk.core.HttpResultListener {
}

package com.sdk.pay;

/** The type of PayManager's payment-settings listener. */
public interface PayConfig {
}

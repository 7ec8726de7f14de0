/*
 * Empty interface: it declares no methods to implement.
 */
package com.sdk.callbask;

public interface BaseCallback {

}

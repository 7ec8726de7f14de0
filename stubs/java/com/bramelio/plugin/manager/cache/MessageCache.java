/*
 * STAND-IN for the payment plug-in framework's message cache (not served anywhere).
 */
package com.bramelio.plugin.manager.cache;

import java.util.HashMap;
import java.util.Map;

public class MessageCache {
    private static final MessageCache instance = new MessageCache();
    private final Map<String, Object> messages = new HashMap<String, Object>();

    public static MessageCache getInstance() {
        return instance;
    }

    public void clearAll() {
        messages.clear();
    }
}

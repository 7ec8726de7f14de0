/*
 * STAND-IN for the payment plug-in framework's task result (not served anywhere).
 */
package com.bramelio.plugin.core.task.dto;

import java.util.HashMap;
import java.util.Map;

public class TaskMessage {
    public String errorCode;
    public String respMsg;
    public Map<String, Object> mask = new HashMap<String, Object>();
}

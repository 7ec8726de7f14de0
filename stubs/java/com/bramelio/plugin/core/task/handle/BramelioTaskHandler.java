/*
 * STAND-IN for the payment plug-in framework's task handler (not served anywhere): the three
 * outcomes of a task, which a subclass handles.
 */
package com.bramelio.plugin.core.task.handle;

import com.bramelio.plugin.core.task.dto.TaskMessage;

public abstract class BramelioTaskHandler {
    public abstract void handleNetTimeOutError(TaskMessage taskMessage);

    public abstract void handleError(TaskMessage taskMessage);

    public abstract void handleSuccess(TaskMessage taskMessage);
}

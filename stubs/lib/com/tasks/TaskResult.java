// Stand-in: Play services internals under a renamed or obfuscated name (Play services are stand-ins here; no Google service is reached): called members only (the Tasks result)
package com.tasks;

public class TaskResult {
    public Object result;
    public Exception exception;

    /**
     * Play services throws here when the task failed.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}

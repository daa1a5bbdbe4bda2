// Stand-in: Play services internals (TaskCompletionSource) under a renamed or obfuscated name; Play services are stand-ins here, no Google service is reached
package com.tasks;

public class ResultSource {
    public Object result;

    /**
     * Repeat calls overwrite; Play services throws on the second.
     */
    public void setResult(Object result) {
        this.result = result;
    }
}

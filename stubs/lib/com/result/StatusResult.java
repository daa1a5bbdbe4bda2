// Stand-in: Play Services' Status as merged code names it (TaskRunnable kind 8).
package com.result;

public class StatusResult {
    public final int statusCode;

    public StatusResult(int statusCode) {
        this.statusCode = statusCode;
    }
}

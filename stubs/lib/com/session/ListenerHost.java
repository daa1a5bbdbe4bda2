// Stand-in: a Play Services listener holder as merged code names it (TaskRunnable kind 8).
package com.session;

import com.result.StatusResult;

public class ListenerHost {
    public int lastCode;
    public StatusResult lastResult;

    public void sendResult(int code, StatusResult result) {
        lastCode = code;
        lastResult = result;
    }
}

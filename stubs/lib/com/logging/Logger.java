// Stand-in: the Cast SDK's internal Logger under a renamed name (the Cast SDK is not served)
package com.logging;

import android.util.Log;

public class Logger {
    public final String tag;
    public final String prefix;

    public Logger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void log(String message) {
        Log.d(tag, prefix == null ? message : prefix + message);
    }
}

// Stand-in: the Jetty default logger under a renamed name (merged library code only); writes to android.util.Log.
package com.logging;

import android.util.Log;

public class DefaultLogSink implements LogSink {
    private final String tag;

    public DefaultLogSink(String tag) {
        this.tag = tag;
    }

    /** Logs the message with each "{}" replaced by the next argument. */
    public void log(String message, Object[] args) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) break;
            sb.append(message, from, at).append(arg);
            from = at + 2;
        }
        sb.append(message.substring(from));
        Log.d(tag, sb.toString());
    }

    public void logError(Throwable error) {
        Log.w(tag, error);
    }
}

// Stand-in: the Jetty 7/8 client under renamed names (merged library code only): called members only: Jetty's Logger
package com.logging;

import android.util.Log;

public class ErrorReporter {
    public void onInterrupted(Throwable e) {
        Log.d("HttpClient", "interrupted", e);
    }

    public void report(Throwable e) {
        Log.w("HttpClient", e);
    }
}

// Stand-in: the Jetty 7/8 client's QueuedThreadPool under a renamed name (merged library code only) (its log of worker failures)
package com.errors;

import android.util.Log;

public class ErrorHandler {
    public void onInterrupted(InterruptedException e) {
        Log.d("QueuedThreadPool", "interrupted", e);
    }

    public void onError(Exception e) {
        Log.w("QueuedThreadPool", e);
    }
}

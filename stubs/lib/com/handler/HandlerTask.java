// Stand-in: androidx.core's ActivityRecreator runnables as merged code names them: 18 records the token, 19 unregisters the tracker.
package com.handler;

import android.app.Application;

import com.recreate.ActivityLifecycleTracker;

public class HandlerTask implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public HandlerTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) ((Application) first).unregisterActivityLifecycleCallbacks((ActivityLifecycleTracker) second);
    }
}

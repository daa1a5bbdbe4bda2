// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.audio;

import java.util.concurrent.ExecutorService;

public final class ReleaseExecutorHolder {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private ReleaseExecutorHolder() {
    }
}

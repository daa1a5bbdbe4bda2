// Stand-in: the Cast SDK's internal pooled executor under a renamed name (the Cast SDK is not served)
package com.app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PooledExecutor implements TaskExecutor {
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        executorService.execute(task);
    }
}

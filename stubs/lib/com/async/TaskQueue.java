// Stand-in: an unidentified library task queue reached only by merged code (DeferredAction case 16); runs what it is given in order.
package com.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }

    public void submit(kotlin.jvm.functions.Function0<?> task) {
        executor.execute(task::invoke);
    }
}

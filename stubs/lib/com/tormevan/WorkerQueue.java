// Stand-in: the Jetty 7/8 client's QueuedThreadPool under a renamed name (merged library code only)
package com.tormevan;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Starts and runs no threads, unlike Jetty's QueuedThreadPool; these fields only hold state.
 */
public class WorkerQueue {
    public static Object errorHandler = new com.errors.ErrorHandler();
    public final AtomicInteger idle = new AtomicInteger();
    public final AtomicInteger workers = new AtomicInteger();
    public final AtomicLong lastIdleCheck = new AtomicLong();
    public final Object tasks = new LinkedBlockingQueue<Runnable>();
    public final Set<Thread> threads = ConcurrentHashMap.newKeySet();
    public int keepAliveMs = 60000;
    public int maxIdle = 8;
    public volatile boolean running = true;

    public boolean isRunning() {
        return running;
    }
}

// Stand-in: kotlinx-coroutines internals under renamed names (merged library code only): called members only: LimitedDispatcher's queue
package com.worker;

import com.work.TaskDispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueue {
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public TaskDispatcher dispatcher;

    public Runnable pollTask() {
        return tasks.poll();
    }
}

// Stand-in: okhttp's TaskRunner internals under renamed names (merged library code only)
package com.concurrent;

import com.tasks.TaskInfo;

import java.util.logging.Logger;

public class TaskScheduler {
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());
    public final TaskInfo backend = new TaskInfo();
    public final java.util.ArrayDeque<ScheduledTask> ready = new java.util.ArrayDeque<>();

    public ScheduledTask nextTask() {
        return ready.poll();
    }

    /**
     * Drops the delay runOnce returns, which okhttp's TaskRunner uses to reschedule the task.
     */
    public static void runTask(TaskScheduler scheduler, ScheduledTask task) {
        task.runOnce();
    }
}

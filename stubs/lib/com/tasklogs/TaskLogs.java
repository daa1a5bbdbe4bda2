// Stand-in: okhttp's TaskRunner internals under renamed names (merged library code only)
package com.tasklogs;

import com.concurrent.ScheduledTask;
import com.concurrent.TaskQueue;

public final class TaskLogs {
    public static void log(ScheduledTask task, TaskQueue queue, String message) {
        com.concurrent.TaskScheduler.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    public static String formatDuration(long nanos) {
        return com.gardelia.AppUtils.formatDuration(nanos);
    }
}

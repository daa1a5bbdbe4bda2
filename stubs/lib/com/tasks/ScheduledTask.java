// Stand-in: a library scheduled task reached only by merged code (DeferredAction case 12; okhttp's task, whose name
// AppUtils.logFormatted logs).
package com.tasks;

public class ScheduledTask {
    public Runnable body;
    public String name;

    public static void fire(ScheduledTask task) {
        if (task.body != null) task.body.run();
    }
}

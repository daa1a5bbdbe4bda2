// Stand-in: a library scheduled task reached only by merged code (DeferredAction case 12).
package com.tasks;

public class ScheduledTask {
    public Runnable body;

    public static void fire(ScheduledTask task) {
        if (task.body != null) task.body.run();
    }
}

// Stand-in: okhttp's TaskRunner internals under renamed names (merged library code only)
package com.concurrent;

public abstract class ScheduledTask {
    public TaskQueue queue;
    public String name;

    public abstract long runOnce();
}

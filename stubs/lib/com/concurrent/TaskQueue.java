// Stand-in: okhttp's TaskRunner internals under renamed names (merged library code only)
package com.concurrent;

public class TaskQueue {
    public TaskScheduler scheduler;
    public String name;
}

// Stand-in: okhttp's TaskRunner logging types under renamed names (merged library code only)
package com.tasks;

public class TaskQueue {
    public final String name;

    public TaskQueue(String name) {
        this.name = name;
    }
}

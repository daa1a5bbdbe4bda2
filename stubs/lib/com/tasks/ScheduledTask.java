// Stand-in: okhttp's TaskRunner logging types under renamed names (merged library code only)
package com.tasks;

public class ScheduledTask {
    public final String name;

    public ScheduledTask(String name) {
        this.name = name;
    }
}

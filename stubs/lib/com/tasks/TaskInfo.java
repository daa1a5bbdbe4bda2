// Stand-in: okhttp's TaskRunner internals under renamed names (merged library code only) (its backend; also a GMS task holder)
package com.tasks;

public class TaskInfo {
    public Object target;
}

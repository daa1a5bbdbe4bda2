// Stand-in: okhttp's TaskRunner logging types under renamed names (merged library code only)
package com.tasks;

import java.util.logging.Logger;

public final class TaskScheduler {
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());
}

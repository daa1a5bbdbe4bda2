// Stand-in: Google DataTransport's scheduler under renamed names (no telemetry runs here; merged library code only)
package com.eventstore;

import com.guard.TransactionRunner;
import com.scheduling.SchedulerTask;

public interface EventRepository extends TransactionRunner {
    Object runGuarded(SchedulerTask task);
}

// Stand-in: Google DataTransport's scheduler under renamed names (no telemetry runs here; merged library code only)
package com.callback;

public interface ScheduleCallback {
    /** How scheduling an event ended: null when it was scheduled, else the failure. */
    void onSchedule(Exception error);
}

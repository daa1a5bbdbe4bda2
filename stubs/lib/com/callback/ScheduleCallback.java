// Stand-in: Google DataTransport's scheduler under renamed names (no telemetry runs here; merged library code only)
package com.callback;

public interface ScheduleCallback {
}

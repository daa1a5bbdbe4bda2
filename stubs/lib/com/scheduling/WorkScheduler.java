// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: WorkScheduler
package com.scheduling;

public interface WorkScheduler {
}

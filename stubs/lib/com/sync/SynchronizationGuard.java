// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: SynchronizationGuard
package com.sync;

public interface SynchronizationGuard {
}

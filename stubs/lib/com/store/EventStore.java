// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: EventStore
package com.store;

public interface EventStore {
}

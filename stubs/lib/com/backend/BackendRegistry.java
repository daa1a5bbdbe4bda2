// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: BackendRegistry
package com.backend;

public interface BackendRegistry {
}

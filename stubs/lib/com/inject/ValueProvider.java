// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: a Dagger Provider
package com.inject;

public interface ValueProvider {
    Object get();
}

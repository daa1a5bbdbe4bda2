// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: the WorkScheduler factory
package com.factory;

public interface InstanceFactory {
    Object get();
}

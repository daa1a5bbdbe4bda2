// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: WorkInitializer
package com.jobs;

public class WorkStarter {
}

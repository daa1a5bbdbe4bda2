// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: Priority
package com.priority;

public enum DeliveryPriority {
    DEFAULT, VERY_LOW, HIGHEST
}

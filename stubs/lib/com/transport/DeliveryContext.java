// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: TransportContext
package com.transport;

import com.priority.DeliveryPriority;

public class DeliveryContext {
    public final String backendName;
    public final byte[] extras;
    public final DeliveryPriority priority;

    public DeliveryContext(String backendName, byte[] extras, DeliveryPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}

// Stand-in: Google DataTransport's scheduler under renamed names (no telemetry runs here; merged library code only)
package com.scheduling;

import com.transport.TransportEvent;
import com.transport.TransportRequest;

public class SchedulerTask {
    public final EventScheduler scheduler;
    public final int kind;
    public final TransportRequest request;
    public final TransportEvent event;

    public SchedulerTask(EventScheduler scheduler, int kind, TransportRequest request, TransportEvent event) {
        this.scheduler = scheduler;
        this.kind = kind;
        this.request = request;
        this.event = event;
    }
}

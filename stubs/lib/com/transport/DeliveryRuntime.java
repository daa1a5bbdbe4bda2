// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: TransportRuntime, holding what it is built with
package com.transport;

import com.jobs.EventUploader;
import com.jobs.WorkStarter;
import com.link.LinkParams;
import com.scheduling.DeliveryScheduler;
import com.timing.ElapsedClock;

public class DeliveryRuntime {
    public final Object eventClock;
    public final ElapsedClock uptimeClock;
    public final DeliveryScheduler scheduler;
    public final EventUploader uploader;
    public final WorkStarter initializer;

    public DeliveryRuntime(LinkParams eventClock, ElapsedClock uptimeClock, DeliveryScheduler scheduler, EventUploader uploader, WorkStarter initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}

// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: DefaultScheduler, holding what it is built with
package com.upload;

import com.backend.BackendRegistry;
import com.scheduling.DeliveryScheduler;
import com.scheduling.WorkScheduler;
import com.store.EventStore;
import com.sync.SynchronizationGuard;

import java.util.concurrent.Executor;

public class DefaultScheduler implements DeliveryScheduler {
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore,
            SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}

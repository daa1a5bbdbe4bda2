// Stand-in: SLF4J's substitute-logger types (merged library code only; SLF4J is not in the build) (SubstituteLogger under a renamed name)
package com.logging;

import com.logapi.LogSink;

import java.util.concurrent.LinkedBlockingQueue;

public class QueuedLogger implements LogSink {
    public final String name;
    public final LinkedBlockingQueue eventQueue;
    public final boolean createdPostInitialization;

    public QueuedLogger(String name, LinkedBlockingQueue eventQueue, boolean createdPostInitialization) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.createdPostInitialization = createdPostInitialization;
    }
}

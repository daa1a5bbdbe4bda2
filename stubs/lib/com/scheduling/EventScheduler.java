// Stand-in: Google DataTransport's scheduler under renamed names (no telemetry runs here; merged library code only)
package com.scheduling;

import com.backend.Backend;
import com.guard.TransactionRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");
    public final Map<String, Backend> backendRegistry = new HashMap<>();
    public TransactionRunner guard;
}

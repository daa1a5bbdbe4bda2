// Stand-in: Google DataTransport's scheduler under renamed names (no telemetry runs here; merged library code only)
package com.guard;

public interface TransactionRunner {
}

/*
 * Per-client bookkeeping: the owning MediaClient, an initially empty pending set, a fixed 1000 ms
 * timeout, and a callback task bound to this tracker. running starts false.
 */
package com.gardelia;

import java.util.HashSet;

public final class IdleConnectionTracker {
    public boolean running;
    public final MediaClient owner;
    public final HashSet pending;
    public final long timeoutMillis;
    public final com.callbacks.CallbackRunnable retryTask;

    public IdleConnectionTracker(MediaClient client) {
        this.owner = client;
        this.pending = new HashSet();
        this.timeoutMillis = 1000L;
        this.retryTask = new com.callbacks.CallbackRunnable(this, 1);
    }
}

// Stand-in: the Jetty 7/8 client's HttpDestination under a renamed name (merged library code only).
package com.fenvimex;

public class PendingRequest {
    public Throwable failure;

    public int dispatched;

    /** HttpDestination's next-exchange step: counts it (no exchange is queued here). */
    public void dispatchNext() {
        dispatched++;
    }

    public void fail(Throwable error) {
        this.failure = error;
    }
}

// Stand-in: the Jetty 7/8 client's HttpExchange under a renamed name (merged library code only).
package com.fenvimex;

public class ManagedTask {
    public boolean expired;
    public int status;
    public TaskListener eventListener;

    public TaskListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(TaskListener listener) {
        this.eventListener = listener;
    }

    /**
     * Always true; Jetty validates the transition first.
     */
    public boolean setStatus(int status) {
        this.status = status;
        return true;
    }

    public void expire(PendingRequest destination) {
        this.expired = true;
    }
}

// Stand-in: the Jetty 7/8 client's HttpExchange under a renamed name (merged library code only).
package com.fenvimex;

public class ManagedTask {
    public boolean expired;

    public void expire(PendingRequest destination) {
        this.expired = true;
    }
}

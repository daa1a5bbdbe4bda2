// Stand-in: the Jetty 7/8 client under renamed names (merged library code only): called members only: HttpExchange
package com.player;

import com.fenvimex.TaskListener;

public class QueuedRequest {
    public int status;
    public TaskListener listener;

    /**
     * Always true here; Jetty's HttpExchange refuses some status changes and returns false.
     */
    public boolean setStatus(int status) {
        this.status = status;
        return true;
    }

    public TaskListener getEventListener() {
        return listener;
    }
}

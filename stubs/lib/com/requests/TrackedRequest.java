// Stand-in: Glide's request tracking types under renamed names (Glide is not in the build)
package com.requests;

public class TrackedRequest implements Request {
    public RequestStatus status = RequestStatus.PENDING;

    public boolean isComplete() {
        return status == RequestStatus.COMPLETE;
    }

    public synchronized void clear() {
        status = RequestStatus.CLEARED;
    }

    public synchronized void begin() {
        status = RequestStatus.RUNNING;
    }

    public void recycle() {
    }
}

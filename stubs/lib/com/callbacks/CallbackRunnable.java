// Stand-in: a merged library Runnable of the Cast SDK under a renamed name (the Cast SDK is not served); kind 1 is the
// pending-item tracker's retry task, which has nothing to retry here.
package com.callbacks;

public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public CallbackRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

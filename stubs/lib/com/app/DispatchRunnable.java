// Stand-in: the Cast SDK's internal listener dispatch task under a renamed name (the Cast SDK is not served)
package com.app;

public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DispatchRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

// Stand-in: androidx LifecycleRegistry as R8 renamed it, only what DispatchTask's default case calls.
package com.lifecycle;

public class EventRegistry {
    public LifecycleEvent last;

    public void handleEvent(LifecycleEvent event) {
        last = event;
    }
}

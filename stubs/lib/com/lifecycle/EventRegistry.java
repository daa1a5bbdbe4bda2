// Stand-in: androidx LifecycleRegistry under a renamed name, only what DispatchTask's default case calls.
package com.lifecycle;

public class EventRegistry {
    public LifecycleEvent last;

    public void handleEvent(LifecycleEvent event) {
        // Notifies no observers.
        last = event;
    }
}

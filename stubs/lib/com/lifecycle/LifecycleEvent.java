// Stand-in: androidx Lifecycle.Event under a renamed name, the events DispatchTask's default case sends.
package com.lifecycle;

public enum LifecycleEvent {
    ON_PAUSE, ON_STOP
}

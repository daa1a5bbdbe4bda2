// Stand-in: androidx Lifecycle.Event as R8 renamed it, the events DispatchTask's default case sends.
package com.lifecycle;

public enum LifecycleEvent {
    ON_PAUSE, ON_STOP
}

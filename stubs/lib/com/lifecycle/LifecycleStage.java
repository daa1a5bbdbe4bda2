// Stand-in: androidx.savedstate and lifecycle internals under renamed names (merged library code only)
package com.lifecycle;

public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(LifecycleStage stage) {
        return compareTo(stage) >= 0;
    }
}

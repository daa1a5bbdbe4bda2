// Stand-in: androidx.savedstate and lifecycle internals under renamed names (merged library code only)
package com.lifecycle;

public interface LifecycleHolder {
    LifecycleTracker getLifecycle();
}

// Stand-in: androidx.savedstate and lifecycle internals under renamed names (merged library code only)
package com.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleTracker {
    public final List<Object> observers = new ArrayList<>();
    public LifecycleStage stage = LifecycleStage.INITIALIZED;

    public LifecycleStage getCurrentStage() {
        return stage;
    }

    public void addObserver(Object observer) {
        // Dispatches nothing, unlike LifecycleRegistry.
        observers.add(observer);
    }
}

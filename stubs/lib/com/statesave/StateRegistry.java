// Stand-in: androidx.savedstate and lifecycle internals under renamed names (merged library code only)
package com.statesave;

import android.os.Bundle;

import com.iterables.OrderedMap;

public class StateRegistry {
    public final OrderedMap components = new OrderedMap();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
}

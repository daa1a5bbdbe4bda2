// Stand-in: androidx.savedstate and lifecycle internals under renamed names (merged library code only) (SafeIterableMap)
package com.iterables;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public class OrderedMap extends LinkedHashMap {
    public final WeakHashMap activeIterators = new WeakHashMap();
}

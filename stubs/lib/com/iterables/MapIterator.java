// Stand-in: androidx.savedstate and lifecycle internals under renamed names (merged library code only) (SafeIterableMap's iterator)
package com.iterables;

import java.util.ArrayList;
import java.util.Iterator;

public class MapIterator implements Iterator {
    private final Iterator entries;

    public MapIterator(OrderedMap map) {
        // Snapshot; SafeIterableMap iterates live.
        this.entries = new ArrayList(map.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}

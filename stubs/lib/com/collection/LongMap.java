// Stand-in: androidx.collection's LongSparseArray under a renamed name; the calls the merged pointer-input code makes.
package com.collection;

import java.util.HashMap;

public class LongMap {
    private final HashMap<Long, Object> map = new HashMap<>();

    public LongMap(int capacity) {
    }

    public LongMap(Object unused) {
    }

    public Object get(long key) {
        return map.get(key);
    }

    public void put(long key, Object value) {
        map.put(key, value);
    }

    public void remove(long key) {
        map.remove(key);
    }
}

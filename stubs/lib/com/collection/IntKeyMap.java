// Stand-in: androidx.collection's open-addressing IntObjectMap as merged code reads it (DeferredAction case 13): keys, values and
// the control bytes (eight a word; a byte below 0x80 marks a full slot), with the last word a sentinel.
package com.collection;

public class IntKeyMap {
    private static final long EMPTY = 0x8080808080808080L;
    public int[] keys = new int[8];
    public Object[] values = new Object[8];
    public long[] metadata = {EMPTY, EMPTY};

    public Object get(int key) {
        for (int i = 0; i < keys.length; i++) {
            if (full(i) && keys[i] == key) return values[i];
        }
        return null;
    }

    public void set(int key, Object value) {
        int free = -1;
        for (int i = 0; i < keys.length; i++) {
            if (full(i) && keys[i] == key) {
                values[i] = value;
                return;
            }
            if (!full(i) && free < 0) free = i;
        }
        // Holds eight keys at most and then throws, unlike androidx's map, which grows.
        if (free < 0) throw new IllegalStateException("IntKeyMap is full");
        keys[free] = key;
        values[free] = value;
        metadata[free >> 3] &= ~(0x80L << ((free & 7) * 8));
    }

    public void clear() {
        java.util.Arrays.fill(metadata, EMPTY);
        java.util.Arrays.fill(values, null);
    }

    private boolean full(int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) * 8)) & 0xFF) < 0x80;
    }
}

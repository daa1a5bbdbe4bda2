// Stand-in: androidx.collection's ArraySet under a renamed name (merged library code only; the real one is final, so a
// plain set stands in)
package com.collection;

/**
 * Iterates in insertion order, unlike androidx's ArraySet, which orders entries by hash code.
 */
public class SmallSet extends java.util.LinkedHashSet<Object> {
    public SmallSet(int capacity) {
        super(capacity);
    }
}

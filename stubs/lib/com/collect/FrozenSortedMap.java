// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableSortedMap;

import java.util.TreeMap;

public final class FrozenSortedMap {
    private FrozenSortedMap() {
    }

    public static Object copyOfSorted(TreeMap map) {
        return ImmutableSortedMap.copyOfSorted(map);
    }
}

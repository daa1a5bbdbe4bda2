// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;

public final class FrozenLinkedMap {
    private FrozenLinkedMap() {
    }

    public static Object copyOf(LinkedHashMap map) {
        return ImmutableMap.copyOf(map);
    }
}

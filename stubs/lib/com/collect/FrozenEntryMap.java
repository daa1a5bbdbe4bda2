// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableMap;

import java.util.Set;

public final class FrozenEntryMap {
    private FrozenEntryMap() {
    }

    public static Object copyFromEntries(Set entries) {
        return ImmutableMap.copyOf(entries);
    }
}

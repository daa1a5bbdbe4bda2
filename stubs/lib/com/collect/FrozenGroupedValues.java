// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableListMultimap;

public final class FrozenGroupedValues {
    private FrozenGroupedValues() {
    }

    public static Object copyOf(GroupedValues grouped) {
        return ImmutableListMultimap.copyOf(grouped.values);
    }
}

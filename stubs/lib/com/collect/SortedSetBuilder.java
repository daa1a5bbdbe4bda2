// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableSortedSet;

public class SortedSetBuilder {
    public final ImmutableSortedSet.Builder builder = ImmutableSortedSet.naturalOrder();

    public Object build() {
        return builder.build();
    }
}

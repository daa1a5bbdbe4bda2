// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableRangeSet;

public class RangeSetBuilder {
    public final ImmutableRangeSet.Builder builder = ImmutableRangeSet.builder();

    public Object build() {
        return builder.build();
    }
}

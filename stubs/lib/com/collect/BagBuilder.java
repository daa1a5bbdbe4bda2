// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableMultiset;

public class BagBuilder {
    public final ImmutableMultiset.Builder builder = ImmutableMultiset.builder();

    public Object build() {
        return builder.build();
    }
}

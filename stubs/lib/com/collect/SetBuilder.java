// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableSet;

public class SetBuilder {
    public final ImmutableSet.Builder builder = ImmutableSet.builder();

    public Object build() {
        return builder.build();
    }
}

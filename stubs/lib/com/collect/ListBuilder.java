// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableList;

public class ListBuilder {
    public final ImmutableList.Builder builder = ImmutableList.builder();

    public FixedList build() {
        return new FixedList(builder.build());
    }
}

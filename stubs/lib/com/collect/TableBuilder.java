// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableTable;

public class TableBuilder {
    public final ImmutableTable.Builder builder = ImmutableTable.builder();

    public Object build() {
        return builder.build();
    }
}

// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableMap;

public class MapBuilder {
    public final ImmutableMap.Builder builder = ImmutableMap.builder();

    public Object build() {
        return builder.build();
    }
}

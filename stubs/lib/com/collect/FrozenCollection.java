// Stand-in: Guava's immutable collections under renamed names (com.collect), handing on to the real Guava (merged library code only)
package com.collect;

import com.google.common.collect.ImmutableList;

public final class FrozenCollection {
    private FrozenCollection() {
    }

    public static Object copyOf(ValueCollection values) {
        return ImmutableList.copyOf(values);
    }
}

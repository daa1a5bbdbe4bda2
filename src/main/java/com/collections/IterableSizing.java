package com.collections;

import java.util.Collection;

public final class IterableSizing {
    private IterableSizing() {
    }

    /** The size of [iterable] when it is a collection, else [fallback]. */
    public static int sizeOrDefault(Iterable<?> iterable, int fallback) {
        // An iterable that is not a collection is never walked, so its size is never counted.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }
}

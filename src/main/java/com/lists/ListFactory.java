/*
 * Wraps varargs in a fixed-size list that writes through to the array.
 */
package com.lists;

import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return Arrays.asList(elements);
    }
}

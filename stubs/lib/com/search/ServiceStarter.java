// Stand-in: media3's Util.binarySearchCeil under a renamed name (merged library code only)
package com.search;

import java.util.Arrays;

public final class ServiceStarter {
    /** The index of the first value above [value] (at or above it when [inclusive]); the length when there is none. */
    public static int ceilIndex(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        do {
            index++;
        } while (index < array.length && array[index] == value);
        return inclusive ? index - 1 : index;
    }
}

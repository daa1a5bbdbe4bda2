// Stand-in: Guava's Ints.toArray under a renamed name (merged library code only)
package com.common;

import java.util.Collection;

public final class ToastUtil {
    public static int[] toIntArray(Collection values) {
        int[] result = new int[values.size()];
        int i = 0;
        for (Object value : values) {
            result[i++] = ((Number) value).intValue();
        }
        return result;
    }
}

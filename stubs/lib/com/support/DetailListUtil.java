// Stand-in: Dagger's DoubleCheck.provider and kotlin's toList under a renamed name (merged library code only)
package com.support;

import com.lists.FixedList;

import java.util.List;

public final class DetailListUtil {
    /** The provider itself (nothing is cached here). */
    public static Object cached(Object provider) {
        return provider;
    }

    public static FixedList toFixedList(List list) {
        return new FixedList(list);
    }
}

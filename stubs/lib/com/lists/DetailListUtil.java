// Stand-in: kotlin.collections' firstOrNull as merged code names it (DeferredAction case 13).
package com.lists;

import java.util.List;

public final class DetailListUtil {
    private DetailListUtil() {
    }

    public static Object firstOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}

// Stand-in: kotlin's emptyMap under a renamed name (merged library code only), handing on to the real one
package com.support;

import java.util.Map;

public final class MapUtil {
    public static Map emptyMap() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}

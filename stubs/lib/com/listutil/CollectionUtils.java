// Stand-in: Glide's request tracking types under renamed names (Glide is not in the build) (Util.getSnapshot)
package com.listutil;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtils {
    public static ArrayList snapshot(Collection items) {
        return new ArrayList(items);
    }
}

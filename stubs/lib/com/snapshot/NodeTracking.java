// Stand-in: Compose's focus transaction internals under renamed names (merged library code only)
package com.snapshot;

import com.hashing.OpenHashMap;

public final class NodeTracking {
    public final OpenHashMap records = new OpenHashMap();

    public static NodeTracking transactionOf(TrackedNode node) {
        return new NodeTracking();
    }
}

// Stand-in: Compose ui's semantics node copy as merged code names it (DeferredAction case 13).
package com.platform;

import com.collection.IntKeyMap;
import com.semantics.SemanticsConfig;
import com.semantics.SemanticsItem;

public class NodeSnapshot {
    public final SemanticsConfig config;

    /**
     * currentNodes is ignored; Compose's copy also keeps the child ids found there.
     */
    public NodeSnapshot(SemanticsItem node, IntKeyMap currentNodes) {
        this.config = node.config;
    }
}

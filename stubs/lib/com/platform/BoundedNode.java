// Stand-in: Compose ui's SemanticsNodeWithAdjustedBounds as merged code names it (DeferredAction case 13).
package com.platform;

import com.semantics.SemanticsItem;

public class BoundedNode {
    public final SemanticsItem node;

    public BoundedNode(SemanticsItem node) {
        this.node = node;
    }
}

// Stand-in: Compose ui's SemanticsNode as merged code names it (DeferredAction case 13).
package com.semantics;

public class SemanticsItem {
    public final int id;
    public final SemanticsConfig config = new SemanticsConfig();

    public SemanticsItem(int id) {
        this.id = id;
    }
}

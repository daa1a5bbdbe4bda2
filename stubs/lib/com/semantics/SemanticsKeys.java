// Stand-in: Compose ui's SemanticsProperties as merged code names it (DeferredAction case 13).
package com.semantics;

public final class SemanticsKeys {
    public static final SemanticsKey TEXT = new SemanticsKey("Text");

    private SemanticsKeys() {
    }
}

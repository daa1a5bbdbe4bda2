// Stand-in: Compose ui's SemanticsPropertyKey as merged code names it (DeferredAction case 13).
package com.semantics;

public class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }
}

// Stand-in: androidx.savedstate and lifecycle internals under renamed names (merged library code only)
package com.statesave;

public final class RestarterObserver {
    public final Object owner;
    public final int kind;

    public RestarterObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

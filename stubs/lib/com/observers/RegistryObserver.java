// Stand-in: androidx.savedstate and lifecycle internals under renamed names (merged library code only)
package com.observers;

public final class RegistryObserver {
    public final Object registry;
    public final int kind;

    public RegistryObserver(Object registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}

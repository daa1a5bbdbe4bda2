// Stand-in: Glide's registry entry under a renamed name (Glide is not in the build; merged library code only)
package com.registry;

public class RegistryEntry {
    public final Object item;
    public final Class dataClass;

    public RegistryEntry(Object item, Class dataClass) {
        this.item = item;
        this.dataClass = dataClass;
    }
}

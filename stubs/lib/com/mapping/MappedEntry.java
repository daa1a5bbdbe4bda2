// Stand-in: Guava's transformed map entry under a renamed name.
package com.mapping;

import java.util.Map;

public class MappedEntry {
    public final Map.Entry entry;
    public final EntryTransformer transformer;

    public MappedEntry(Map.Entry entry, EntryTransformer transformer) {
        this.entry = entry;
        this.transformer = transformer;
    }
}

// Stand-in: Guava's transformed map entry as R8 renamed it.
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

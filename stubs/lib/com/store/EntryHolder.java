// Stand-in: an unidentified library's entry store, reached only by the merged zalrorix TaskRunner case 2 (merged library code only)
package com.store;

import java.util.HashMap;
import java.util.Map;

public class EntryHolder {
    public final Cache cache = new Cache();

    public static class Cache {
        public final Map<Object, StoreEntry> entries = new HashMap<>();
    }
}

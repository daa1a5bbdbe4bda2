// Stand-in: an unidentified library's entry store, reached only by the merged zalrorix TaskRunner case 2 (merged library code only)
package com.store;

public class StoreChanger {
    public EntryHolder holder;
    public boolean changed;

    public void commit() {
        changed = false;
    }
}

// Stand-in: an unidentified library entry reached only by merged code (DeferredAction case 19).
package com.entries;

public class EntryItem {
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}

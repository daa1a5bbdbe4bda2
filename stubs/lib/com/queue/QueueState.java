// Stand-in: the Cast SDK's MediaQueue under a renamed name (the Cast SDK is not served; merged code only)
package com.queue;

import android.util.SparseIntArray;

import com.cache.ItemCache;
import com.util.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QueueState {
    public List itemIds = new ArrayList();
    public SparseIntArray idToIndex = new SparseIntArray();
    public ArrayList pendingItemIds = new ArrayList();
    public ItemCache itemCache = new ItemCache(20);
    public final Set callbacks = new HashSet();
    public final Logger logger = new Logger("MediaQueue", null);

    /** Asks the receiver for the whole queue again (no receiver here). */
    public void reload() {
    }

    public void beginUpdate() {
    }

    public void endUpdate() {
    }

    public void notifyReloaded() {
    }

    public static void rebuildIndex(QueueState queue) {
        queue.idToIndex.clear();
        for (int i = 0; i < queue.itemIds.size(); i++) {
            queue.idToIndex.put(((Integer) queue.itemIds.get(i)).intValue(), i);
        }
    }

    public static void itemsChanged(QueueState queue) {
    }
}

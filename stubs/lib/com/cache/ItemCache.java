// Stand-in: the Cast SDK MediaQueue's item cache (an LruCache) under a renamed name (the Cast SDK is not served; merged code only)
package com.cache;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;

public class ItemCache extends LruCache<Integer, MediaQueueItem> {
    public ItemCache(int maxSize) {
        super(maxSize);
    }

    public MediaQueueItem put(int id, MediaQueueItem item) {
        return put(Integer.valueOf(id), item);
    }

    public MediaQueueItem remove(int id) {
        return remove(Integer.valueOf(id));
    }
}

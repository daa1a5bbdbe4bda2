// Stand-in: Coil's StrongMemoryCache under a renamed name; what CinemaSessionHolder's empty strong cache implements.
package com.imagecache;

import android.graphics.Bitmap;
import coil.memory.MemoryCache;
import java.util.Map;

public interface StrongCache {
    void store(MemoryCache.Key key, Bitmap bitmap, Map map);

    CacheValue lookup(MemoryCache.Key key);
}

// Stand-in: Coil's WeakMemoryCache as R8 renamed it; the call the empty strong cache hands on.
package com.imagecache;

import android.graphics.Bitmap;
import coil.memory.MemoryCache;
import java.util.Map;

public class WeakCache {
    public void put(MemoryCache.Key key, Bitmap bitmap, Map map, int size) {
    }
}

// Stand-in: Coil's WeakMemoryCache under a renamed name; the call the empty strong cache hands on.
package com.imagecache;

import android.graphics.Bitmap;
import coil.memory.MemoryCache;
import java.util.Map;

public class WeakCache {
    public void put(MemoryCache.Key key, Bitmap bitmap, Map map, int size) {
    }
}

// Stand-in: Coil's StrongMemoryCache value as R8 renamed it.
package com.imagecache;

public class CacheValue {
}

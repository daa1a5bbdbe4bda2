// Stand-in: Coil's StrongMemoryCache value under a renamed name.
package com.imagecache;

public class CacheValue {
}

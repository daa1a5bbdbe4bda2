// Stand-in: a cache writer's progress listener (media3 CacheWriter's, under merged names): the
// request length, the bytes cached and the fraction done (-1 when the length is unknown).
package com.caching;

public interface ProgressCallback {
    void report(long requestLength, long bytesCached, float percent);
}

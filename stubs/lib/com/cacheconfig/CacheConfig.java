// Stand-in for AndroidVideoCache's cache configuration (the library is not served).
package com.cacheconfig;

import java.io.File;

/**
 * Only stores the five given values, each as a plain Object.
 */
public class CacheConfig {
    public final Object cacheRoot;
    public final Object nameGenerator;
    public final Object diskUsage;
    public final Object sourceInfoStorage;
    public final Object storageOption;

    public CacheConfig(File cacheRoot, Object nameGenerator, Object diskUsage, Object sourceInfoStorage,
            Object storageOption) {
        this.cacheRoot = cacheRoot;
        this.nameGenerator = nameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.storageOption = storageOption;
    }
}

// Stand-in: the merged cache-writing task whose progress CallbackAdapter reports; only its listener.
package com.caching;

public class CacheWriterTask {
    public ProgressCallback listener;
}

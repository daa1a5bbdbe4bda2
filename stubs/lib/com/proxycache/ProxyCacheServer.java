// Stand-in for AndroidVideoCache's HttpProxyCacheServer (the library is not served): it keeps the
// cache configuration that VideoCacheUtils reads; nothing here serves video.
package com.proxycache;

public class ProxyCacheServer {
    public final Object config;

    public ProxyCacheServer(Object config) {
        this.config = config;
    }
}

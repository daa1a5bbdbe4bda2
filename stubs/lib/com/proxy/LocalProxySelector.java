// Stand-in: AndroidVideoCache under renamed names (not served; merged library code only): called members only: IgnoreHostProxySelector, which sends the proxy's own loopback port direct
package com.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LocalProxySelector extends ProxySelector {
    public static final List BYPASS_HOSTS = Arrays.asList(Proxy.NO_PROXY);

    private final ProxySelector defaultSelector;
    private final int port;

    /**
     * Accepts a null default selector, unlike AndroidVideoCache, which rejects it.
     */
    public LocalProxySelector(ProxySelector defaultSelector, int port) {
        this.defaultSelector = defaultSelector;
        this.port = port;
    }

    @Override
    public List<Proxy> select(URI uri) {
        boolean local = "127.0.0.1".equals(uri.getHost()) && port == uri.getPort();
        return local || defaultSelector == null ? Collections.singletonList(Proxy.NO_PROXY) : defaultSelector.select(uri);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
        if (defaultSelector != null) {
            defaultSelector.connectFailed(uri, address, e);
        }
    }
}

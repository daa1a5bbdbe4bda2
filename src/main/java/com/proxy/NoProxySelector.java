/*
 * Provides a singleton ProxySelector whose select rejects a null URI and otherwise returns a list
 * built from Proxy.NO_PROXY, meaning direct connections; connection failures are ignored.
 */
package com.proxy;

import com.evnodor.VideoCacheUtils;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector
{
    /**
     * Shared instance; the class keeps no state.
     */
    public static final NoProxySelector INSTANCE = new NoProxySelector();
    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException e)
    {
    }
    @Override
    public final List select(URI uri)
    {
        if (uri == null) 
            throw new IllegalArgumentException("uri must not be null");
        return VideoCacheUtils.singletonListOf(Proxy.NO_PROXY);
    }
}

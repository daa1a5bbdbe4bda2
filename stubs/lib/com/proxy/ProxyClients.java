// Stand-in: AndroidVideoCache under renamed names (not served; merged library code only): called members only: the clients of one url; it serves nothing here
package com.proxy;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public class ProxyClients {
    public final String url;
    public final Object config;
    public final AtomicInteger clientsCount = new AtomicInteger();

    public ProxyClients(String url, Object config) {
        this.url = url;
        this.config = config;
    }

    /** Handles one request (nothing is cached or served here). */
    public void processRequest(ProxyRequest request, Socket socket) throws ProxyException, IOException {
    }
}

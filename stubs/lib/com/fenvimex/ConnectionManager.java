// Stand-in: the Jetty 7/8 client's SelectConnector under a renamed name (merged library code only).
package com.fenvimex;

import java.nio.channels.SocketChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectionManager {
    public static final com.logging.LogSink logger = new com.logging.DefaultLogSink("ConnectionManager");
    public final Map<SocketChannel, Object> pendingChannels = new ConcurrentHashMap<>();
}

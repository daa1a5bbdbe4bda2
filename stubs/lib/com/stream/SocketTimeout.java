// Stand-in: okio's JVM stream adapters under renamed names (merged library code only); they hand on to java.io
package com.stream;

import java.net.Socket;

public class SocketTimeout extends StreamTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }
}

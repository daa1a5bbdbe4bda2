// Stand-in: AndroidVideoCache under renamed names (not served; merged library code only): called members only: the proxy's GetRequest
package com.proxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ProxyRequest {
    public String uri;

    /** Reads the request line and takes its path without the leading slash. */
    public static ProxyRequest read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line = reader.readLine();
        ProxyRequest request = new ProxyRequest();
        // A malformed line does not throw here, unlike AndroidVideoCache.
        String[] parts = line == null ? new String[0] : line.split(" ");
        request.uri = parts.length > 1 && parts[1].startsWith("/") ? parts[1].substring(1) : "";
        return request;
    }
}

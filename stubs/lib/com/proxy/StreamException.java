// Stand-in: AndroidVideoCache under renamed names (not served; merged library code only): called members only: InterruptedProxyCacheException
package com.proxy;

public class StreamException extends CacheProxyException {
    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }
}

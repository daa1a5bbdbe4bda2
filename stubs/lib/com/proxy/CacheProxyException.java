// Stand-in: AndroidVideoCache under renamed names (not served; merged library code only): called members only: ProxyCacheException
package com.proxy;

public class CacheProxyException extends Exception {
    public CacheProxyException(String message) {
        super(message);
    }

    public CacheProxyException(String message, Throwable cause) {
        super(message, cause);
    }
}

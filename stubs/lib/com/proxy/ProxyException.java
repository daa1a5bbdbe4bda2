// Stand-in: AndroidVideoCache under renamed names (not served; merged library code only): called members only: ProxyCacheException
package com.proxy;

public class ProxyException extends Exception {
    public ProxyException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in: a merged provider interface under a renamed name (DataTransport's scheduler factory get; merged library code only)
package com.registry;

public interface Registrar {
    Object get();
}

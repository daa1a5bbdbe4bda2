// Stand-in: media3's asynchronous MediaCodec adapter types under renamed names (merged library code only)
package com.core;

public interface ThreadSupplier {
    Object get();
}

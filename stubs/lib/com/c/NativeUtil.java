package com.c;

/**
 * Stand-in for the app's native decoder (a JNI library that can't be had). It decodes nothing:
 * the embedded domain list stays encoded, and the app keeps the domain list from its settings.
 */
public final class NativeUtil {
    private NativeUtil() {
    }

    public static byte[] decode(byte[] encoded) {
        throw new UnsupportedOperationException("the native decoder is not available");
    }
}

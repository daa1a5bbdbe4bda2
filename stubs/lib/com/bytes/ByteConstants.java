// Stand-in: okhttp internals under renamed names (merged library code only; the app's own calls use the real okhttp): called members only: Util.EMPTY_BYTE_ARRAY
package com.bytes;

public final class ByteConstants {
    public static final byte[] DEFAULT_BYTES = new byte[0];
}

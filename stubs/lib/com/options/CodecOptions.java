// Stand-in: media3's MediaCodec adapter factory types under renamed names (merged library code only)
package com.options;

public final class CodecOptions {
    public final int kind;

    public CodecOptions(int kind) {
        this.kind = kind;
    }
}

// Stand-in: media3's MediaCodecUtil types under renamed names (merged library code only); they hand on to the real media3
package com.codec;

public final class CodecSelector {
    public static final CodecSelector DEFAULT = new CodecSelector();
}

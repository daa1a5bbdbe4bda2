// Stand-in: media3's MediaCodecUtil types under renamed names (merged library code only); they hand on to the real media3
package com.codec;

public class DecoderQueryException extends Exception {
    public DecoderQueryException(Throwable cause) {
        super(cause);
    }
}

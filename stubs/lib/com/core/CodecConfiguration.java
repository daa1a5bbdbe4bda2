// Stand-in: media3's asynchronous MediaCodec adapter types under renamed names (merged library code only)
package com.core;

public class CodecConfiguration {
    public Object codecInfo;
    public Object mediaFormat;
    public Object surface;
    public Object crypto;
    public Object loudnessController;
}

// Stand-in: media3's MediaCodec adapter factory types under renamed names (merged library code only)
package com.codec;

public class CodecContext {
}

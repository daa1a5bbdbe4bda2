// Stand-in: media3's asynchronous MediaCodec adapter types under renamed names (merged library code only)
package com.core;

import java.io.IOException;

public interface CodecAdapterFactory {
    AsyncCodecAdapter load(CodecConfiguration configuration) throws IOException;
}

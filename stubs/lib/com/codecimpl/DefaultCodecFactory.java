// Stand-in: media3's MediaCodec adapter factory types under renamed names (merged library code only)
package com.codecimpl;

import com.codec.CodecFactory;
import com.options.CodecOptions;

public final class DefaultCodecFactory implements CodecFactory {
    public final CodecOptions options;

    public DefaultCodecFactory(CodecOptions options) {
        this.options = options;
    }
}

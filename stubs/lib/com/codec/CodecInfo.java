// Stand-in: media3's MediaCodecUtil types under renamed names (merged library code only); they hand on to the real media3
package com.codec;

import android.media.MediaCodecInfo;

public final class CodecInfo {
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public CodecInfo(MediaCodecInfo.CodecCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}

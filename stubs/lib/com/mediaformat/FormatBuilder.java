// Stand-in: media3's MediaCodecUtil types under renamed names (merged library code only); they hand on to the real media3
package com.mediaformat;

import androidx.media3.common.Format;

public final class FormatBuilder {
    public String sampleMimeType;

    public Format build() {
        return new Format.Builder().setSampleMimeType(sampleMimeType).build();
    }
}

// Stand-in: media3 MediaCodecUtil's alternative MIME type (Dolby Vision streams decode as their base layer).
package com.core;

import androidx.media3.common.Format;

public final class CodecSelector {
    private CodecSelector() {
    }

    public static String getAlternativeMimeType(Format format) {
        // Always HEVC here; media3 picks by Dolby Vision profile.
        return "video/dolby-vision".equals(format.sampleMimeType) ? "video/hevc" : null;
    }
}

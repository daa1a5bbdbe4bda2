// Stand-in: media3's MediaCodecUtil types under renamed names (merged library code only); they hand on to the real media3
package com.codec;

import android.media.MediaCodecInfo;

public final class PerformancePointHelper {
    public static void ensureAvailable() {
    }

    /** 1280x720 at 60 frames a second, the point the AVC level check asks for. */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createTargetPoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
}

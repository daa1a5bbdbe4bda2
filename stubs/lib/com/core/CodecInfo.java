// Stand-in: the decoder description that merged media3 code scores (media3 MediaCodecInfo under
// merged names); only the members CallbackAdapter and ComponentHost read. Not run by the app.
package com.core;

import androidx.media3.common.Format;

public class CodecInfo {
    public String mimeType = "";
    public String name = "";
    public boolean detachedSurfaceSupported;

    /**
     * Always false here; media3 checks the format.
     */
    public boolean isFormatSupported(Format format, boolean checkPerformance) {
        return false;
    }

    public boolean isCodecProfileSupported(Format format) {
        return false;
    }
}

// Stand-in: media3's MediaCodecUtil types under renamed names (merged library code only); they hand on to the real media3
package com.codec;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.ArrayList;
import java.util.List;

public final class CodecUtil {
    public static List<CodecInfo> getDecoderInfos(CodecSelector selector, Format format, boolean secure, boolean tunneling) throws DecoderQueryException {
        List<CodecInfo> infos = new ArrayList<>();
        try {
            for (MediaCodecInfo info : MediaCodecUtil.getDecoderInfos(format.sampleMimeType, secure, tunneling)) {
                infos.add(new CodecInfo(info.capabilities));
            }
        } catch (MediaCodecUtil.DecoderQueryException e) {
            throw new DecoderQueryException(e);
        }
        return infos;
    }
}

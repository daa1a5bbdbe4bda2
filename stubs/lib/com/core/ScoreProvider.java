// Stand-in: media3 MediaCodecUtil's ScoreProvider (package-private there): scores a decoder for a format.
package com.core;

public interface ScoreProvider {
    int matchScore(Object codecInfo);
}

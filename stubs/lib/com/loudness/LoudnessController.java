// Stand-in: media3's LoudnessCodecController under its renamed name (only merged library code names it).
package com.loudness;

public final class LoudnessController {
}

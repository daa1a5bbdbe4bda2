// Stand-in: media3 internals under renamed names (merged library code only): called members only: SonicAudioProcessor's state
package com.audio;

import java.nio.ByteBuffer;

public class SpeedPitchProcessor implements SampleProcessor {
    public float speed;
    public float pitch;
    public SampleFormat pendingInputFormat;
    public SampleFormat pendingOutputFormat;
    public SampleFormat inputFormat;
    public SampleFormat outputFormat;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;
}

// Stand-in: media3 internals under renamed names (merged library code only): called members only: AudioProcessor.AudioFormat
package com.audio;

public class SampleFormat {
    public static final SampleFormat NOT_SET = new SampleFormat();
}

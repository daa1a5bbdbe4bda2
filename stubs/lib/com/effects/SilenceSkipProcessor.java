// Stand-in: media3 internals under renamed names (merged library code only): called members only: SilenceSkippingAudioProcessor
package com.effects;

import com.audio.SampleProcessor;

public class SilenceSkipProcessor implements SampleProcessor {
}

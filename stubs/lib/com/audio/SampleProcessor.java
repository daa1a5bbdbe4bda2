// Stand-in: media3 internals under renamed names (merged library code only): called members only: AudioProcessor
package com.audio;

import java.nio.ByteBuffer;

public interface SampleProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0);
}

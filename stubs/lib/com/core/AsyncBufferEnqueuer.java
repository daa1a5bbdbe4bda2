// Stand-in: media3's asynchronous MediaCodec adapter types under renamed names (merged library code only)
package com.core;

import android.media.MediaCodec;
import android.os.HandlerThread;

public class AsyncBufferEnqueuer implements BufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread thread;

    public AsyncBufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }
}

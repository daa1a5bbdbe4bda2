// Stand-in: okio's JVM stream adapters under renamed names (merged library code only); they hand on to java.io
package com.stream;

import java.io.IOException;
import java.io.OutputStream;

public class StreamSink implements DataSink {
    public final OutputStream output;
    public final StreamTimeout timeout;
    public final int kind;

    public StreamSink(OutputStream output, StreamTimeout timeout, int kind) {
        this.output = output;
        this.timeout = timeout;
        this.kind = kind;
    }

    public StreamSink(StreamTimeout timeout, StreamSink wrapped, int kind) {
        this.output = wrapped.output;
        this.timeout = timeout;
        this.kind = kind;
    }

    @Override
    public void close() throws IOException {
        output.close();
    }
}

// Stand-in: okio's JVM stream adapters under renamed names (merged library code only); they hand on to java.io
package com.stream;

import java.io.IOException;

public class BufferingSink implements DataSink {
    public final DataSink sink;

    public BufferingSink(DataSink sink) {
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}

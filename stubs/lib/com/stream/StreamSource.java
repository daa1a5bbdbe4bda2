// Stand-in: okio's JVM stream adapters under renamed names (merged library code only); they hand on to java.io
package com.stream;

import java.io.IOException;
import java.io.InputStream;

public class StreamSource implements DataSource {
    public final InputStream input;
    public final StreamTimeout timeout;
    public final StreamSource wrapped;

    public StreamSource(InputStream input, StreamTimeout timeout) {
        this.input = input;
        this.timeout = timeout;
        this.wrapped = null;
    }

    public StreamSource(StreamTimeout timeout, StreamSource wrapped) {
        this.input = wrapped.input;
        this.timeout = timeout;
        this.wrapped = wrapped;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}

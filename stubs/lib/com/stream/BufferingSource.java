// Stand-in: okio's JVM stream adapters under renamed names (merged library code only); they hand on to java.io
package com.stream;

import java.io.IOException;

public class BufferingSource implements DataSource {
    public final DataSource source;

    public BufferingSource(DataSource source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}

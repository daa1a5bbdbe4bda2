// Stand-in: okio's JVM stream adapters under renamed names (merged library code only); they hand on to java.io
package com.stream;

import java.io.Closeable;

public interface DataSink extends Closeable {
}

// Stand-in: okio's JVM stream adapters under renamed names (merged library code only); they hand on to java.io
package com.stream;

public class StreamTimeout {
    public static final StreamTimeout NONE = new StreamTimeout();
}

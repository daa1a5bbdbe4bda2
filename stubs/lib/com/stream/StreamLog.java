// Stand-in: okio's JVM stream adapters under renamed names (merged library code only); they hand on to java.io
package com.stream;

import java.util.logging.Logger;

public final class StreamLog {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}

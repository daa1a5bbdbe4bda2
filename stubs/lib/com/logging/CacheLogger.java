// Stand-in: Lottie's Logger under a renamed name; the calls the merged network fetcher makes.
package com.logging;

public final class CacheLogger {
    /**
     * Logs nothing; Lottie's `debug` passes its message on to the active logger.
     */
    public static void debug() {
    }

    /**
     * Prints to standard error, not to the Android log as Lottie's logger does.
     */
    public static void warning(String message) {
        System.err.println(message);
    }
}

// Stand-in: the Jetty 7/8 client under renamed names (merged library code only): called members only: the client's logger holder
package com.player;

import com.logging.ErrorReporter;

public final class LogHolder {
    public static Object logger = new ErrorReporter();
}

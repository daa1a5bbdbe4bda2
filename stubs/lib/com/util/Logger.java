// Stand-in: the Cast SDK's internal Logger under another renamed name (the Cast SDK is not served; merged code only)
package com.util;

public class Logger extends com.logging.Logger {
    public Logger(String tag, String prefix) {
        super(tag, prefix);
    }

    public String format(String message, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        return prefix == null ? text : prefix + text;
    }
}

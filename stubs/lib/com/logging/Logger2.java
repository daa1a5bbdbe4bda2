// Stand-in: the Cast SDK's session analytics under renamed names (not served; nothing is sent): called members only: the Cast Logger
package com.logging;

public class Logger2 {
    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(java.util.Locale.ROOT, format, args);
    }
}

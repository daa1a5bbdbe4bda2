// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: the Cast logger
package com.castcore;

import android.util.Log;

public class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}

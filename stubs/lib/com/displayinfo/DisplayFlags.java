// Stand-in for an unidentified library's display flags, reached only by merged code.
package com.displayinfo;

public class DisplayFlags {
    public final int flags;

    public DisplayFlags(int flags) {
        this.flags = flags;
    }
}

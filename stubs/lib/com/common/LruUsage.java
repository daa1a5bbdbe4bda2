// Stand-in for AndroidVideoCache's disk-usage policies (the library is not served); kind 3 as the
// merged code passes it.
package com.common;

public class LruUsage {
    public final int kind;

    public LruUsage(int kind) {
        this.kind = kind;
    }
}

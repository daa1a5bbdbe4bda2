// Stand-in for an unidentified library's display spec, reached only by merged code.
package com.displayinfo;

import com.defaults.DefaultSpec;

public class DisplaySpec {
    public final DefaultSpec defaults;
    public final DisplayFlags flags;

    public DisplaySpec(DefaultSpec defaults, DisplayFlags flags) {
        this.defaults = defaults;
        this.flags = flags;
    }
}

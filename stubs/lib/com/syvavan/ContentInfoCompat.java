// Stand-in: androidx.core's ContentInfoCompat under a renamed name; holds its compat wrapper.
package com.syvavan;

import com.app.bridge.VodSessionHolder;

public class ContentInfoCompat {
    public final VodSessionHolder compat;

    public ContentInfoCompat(VodSessionHolder compat) {
        this.compat = compat;
    }
}

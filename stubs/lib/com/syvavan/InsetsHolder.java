// Stand-in: androidx.core's WindowInsetsAnimationCompat under its renamed name (merged library code only);
// it hands fraction calls on to the real one.
package com.syvavan;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsHolder {
    public final WindowInsetsAnimationCompat impl;

    public InsetsHolder(WindowInsetsAnimationCompat animation) {
        this.impl = animation;
    }
}

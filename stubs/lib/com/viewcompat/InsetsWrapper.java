// Stand-in: androidx.core's WindowInsetsCompat under a renamed name (merged library code only); hands on to the real one
package com.viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.geometry.InsetValues;

public final class InsetsWrapper {
    public final Impl impl;

    public InsetsWrapper(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public InsetValues getInsets(int type) {
            Insets i = insets.getInsets(type);
            return new InsetValues(i.left, i.top, i.right, i.bottom);
        }
    }
}

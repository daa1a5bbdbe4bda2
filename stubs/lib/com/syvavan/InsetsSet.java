// Stand-in: androidx.core's WindowInsetsCompat under its renamed name (only merged library code uses it).
// It wraps the real WindowInsetsCompat and hands the members the merged code calls on to it.
package com.syvavan;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsSet {
    public final Impl impl;

    public InsetsSet(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    /** The insets shrunk by the given amounts on each side (never below zero). */
    public static Insets insetInsets(Insets insets, int left, int top, int right, int bottom) {
        int l = Math.max(0, insets.left - left);
        int t = Math.max(0, insets.top - top);
        int r = Math.max(0, insets.right - right);
        int b = Math.max(0, insets.bottom - bottom);
        if (l == left && t == top && r == right && b == bottom) {
            return insets;
        }
        return Insets.of(l, t, r, b);
    }

    public static final class Impl {
        public final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Insets getInsets(int type) {
            return insets.getInsets(type);
        }

        public InsetsSet consumeSystemWindowInsets() {
            return new InsetsSet(insets.consumeSystemWindowInsets());
        }
    }
}

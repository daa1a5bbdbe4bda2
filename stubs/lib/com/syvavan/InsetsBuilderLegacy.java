// Stand-in: androidx.core's WindowInsetsCompat builder for one API level, under its renamed name (merged library code only).
package com.syvavan;

public final class InsetsBuilderLegacy extends InsetsBuilderImpl {
    public InsetsBuilderLegacy(InsetsSet start) {
        super(start);
    }
}

// Stand-in: androidx.core's WindowInsetsCompat builder for one API level, under its renamed name (merged library code only).
package com.syvavan;

public final class InsetsBuilder30 extends InsetsBuilderImpl {
    public InsetsBuilder30(InsetsSet start) {
        super(start);
    }
}

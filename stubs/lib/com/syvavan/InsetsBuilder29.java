// Stand-in: androidx.core's WindowInsetsCompat builder for one API level, under its renamed name (merged library code only).
package com.syvavan;

public final class InsetsBuilder29 extends InsetsBuilderImpl {
    public InsetsBuilder29(InsetsSet start) {
        super(start);
    }
}

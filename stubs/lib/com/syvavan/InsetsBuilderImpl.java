// Stand-in: androidx.core's WindowInsetsCompat.BuilderImpl under its renamed name (merged library code only).
package com.syvavan;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsBuilderImpl {
    final WindowInsetsCompat.Builder builder;

    InsetsBuilderImpl(InsetsSet start) {
        this.builder = new WindowInsetsCompat.Builder(start.impl.insets);
    }

    public void setInsets(int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public InsetsSet build() {
        return new InsetsSet(builder.build());
    }
}

// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.controller;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceTransactions {
    private SurfaceTransactions() {
    }

    public static void apply(AttachedSurfaceControl surface, SurfaceControl.Transaction transaction) {
        surface.applyTransactionOnDraw(transaction);
    }
}

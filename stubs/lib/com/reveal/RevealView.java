// Stand-in: Material's CircularRevealHelper internals under renamed names (package-private or nested in the real library; merged library code only): CircularRevealHelper.Delegate
package com.reveal;

import android.graphics.Canvas;

public interface RevealView {
    void drawSuper(Canvas canvas);

    boolean isViewOpaque();
}

// Stand-in: DrawerLayout.LayoutParams' package-private peeking flag as merged code names it (DeferredAction case 21).
package com.drawer;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerParams extends DrawerLayout.LayoutParams {
    public boolean peeking;

    public DrawerParams(int width, int height) {
        super(width, height);
    }
}

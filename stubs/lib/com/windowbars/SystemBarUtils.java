// Stand-in: a system-bar helper under a renamed name (merged library code only); uses androidx.core's insets controller
package com.windowbars;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class SystemBarUtils {
    public static void setLightBars(Window window, boolean light) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}

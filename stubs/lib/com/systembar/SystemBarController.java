// Stand-in: a system-bar helper interface under a renamed name (merged library code only)
package com.systembar;

public interface SystemBarController {
    SystemBarController setNavBarColor(int color);

    SystemBarController setLightStatusBar(boolean light);
}

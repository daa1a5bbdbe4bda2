// Stand-in: appcompat's ToolbarActionBar panel internals under renamed names (merged library code only) (MenuBuilder)
package com.menu;

import android.view.Menu;

public interface MenuWrapper extends Menu {
    void beginUpdate();

    void endUpdate();
}

// Stand-in: appcompat's menu callbacks under renamed names (merged library code only)
package com.menus;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onItemSelected(MenuModel menu, MenuItem item);

    void dispatchMenuChange(MenuModel menu);
}

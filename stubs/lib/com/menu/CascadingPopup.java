// Stand-in: appcompat's package-private cascading menu popup under a renamed name (merged library code only): the shown menus and their anchor
package com.menu;

import android.view.View;

import java.util.ArrayList;

public class CascadingPopup {
    public final ArrayList<ShownMenu> showingMenus = new ArrayList<>();
    public View shownAnchorView;

    public boolean isShowing() {
        return !showingMenus.isEmpty() && showingMenus.get(0).window.isShowing();
    }

    public void dismiss() {
        for (ShownMenu menu : showingMenus) {
            menu.window.dismiss();
        }
        showingMenus.clear();
    }
}

// Stand-in: appcompat's cascading menu entry under a renamed name (merged library code only): a shown menu's popup window
package com.menu;

import com.popup.MenuPopup;

public final class ShownMenu {
    public final MenuPopup window;

    public ShownMenu(MenuPopup window) {
        this.window = window;
    }
}

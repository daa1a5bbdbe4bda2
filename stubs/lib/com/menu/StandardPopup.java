// Stand-in: appcompat's package-private standard menu popup under a renamed name (merged library code only): one popup window and its anchor
package com.menu;

import android.view.View;

import com.popup.MenuPopup;

public class StandardPopup {
    public final MenuPopup popup;
    public View shownAnchorView;

    public StandardPopup(MenuPopup popup) {
        this.popup = popup;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}

// Stand-in: appcompat's menu popup window under a renamed name (merged library code only): a list popup that keeps whether it is modal
package com.popup;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

public class MenuPopup extends ListPopupWindow {
    public boolean modal;

    public MenuPopup(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}

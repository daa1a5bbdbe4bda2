// Stand-in: AppCompatSpinner's private dropdown popup under a renamed name (merged library code only)
package com.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public class SpinnerDropdownPopup extends ListPopupWindow {
    public final View spinner;
    public final Rect visibleRect = new Rect();

    public SpinnerDropdownPopup(Context context, View spinner) {
        super(context);
        this.spinner = spinner;
        setAnchorView(spinner);
    }

    /** The dropdown is as wide as its spinner. */
    public void computeContentWidth() {
        setContentWidth(spinner.getWidth());
    }
}

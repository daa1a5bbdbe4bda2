package com.dortara;

import android.view.View;
import android.widget.EditText;

/**
 * Focus handling shared by a group of input boxes (kind 3, code boxes): a box that gains focus while
 * an earlier box is still empty hands the focus to that first empty box.
 */
public class FocusChangeHandler implements View.OnFocusChangeListener {
    private final EditText[] texts;
    private final int kind;

    /**
     * The boxes are checked in the array's order, so that order must match the screen's.
     */
    public FocusChangeHandler(EditText[] texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus needs nothing.
        if (!hasFocus) return;
        // This walks the boxes up to the focused one. With boxes 1 and 2 filled, focusing box 5
        // moves the focus to box 3.
        for (EditText text : texts) {
            if (text == view) return;
            if (text.length() == 0) {
                // If that box shares this handler, its focus runs this again, and the walk reaches
                // it before any empty box and stops.
                text.requestFocus();
                return;
            }
        }
    }
}

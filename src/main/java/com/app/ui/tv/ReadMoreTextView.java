package com.app.ui.tv;

import android.content.Context;
import android.util.AttributeSet;

import com.functions.ValueFunction;

/**
 * The app's read-more text (LayoutListener kind 0): it collapses only a text longer than
 * [maxCollapsedLines], and tells its expand listener whether the text shows whole.
 */
public class ReadMoreTextView extends com.base.tv.ReadMoreTextView {
    /**
     * Null until set; it is called with whether the text shows whole.
     */
    public ValueFunction expandListener;

    public ReadMoreTextView(Context context) {
        super(context);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValueFunction getExpandListener() {
        return expandListener;
    }

    /**
     * Kind 0 makes LayoutListener run this subclass's collapse step instead of the base kind 7.
     */
    @Override
    protected int layoutKind() {
        return 0;
    }
}

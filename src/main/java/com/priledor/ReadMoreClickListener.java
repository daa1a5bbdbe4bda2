/*
 * Toggles a read-more text view between its collapsed text and its full text; mode 0 casts to
 * com.app.ui.tv.ReadMoreTextView and any other mode to com.base.tv.ReadMoreTextView. Each click
 * applies the state that expanded chooses and then flips it, so clicks alternate expand, collapse,
 * expand. The full text, with the less label appended when one is set, is built on the first
 * expanding click and cached for the clicks after it. LayoutListener creates it and passes the
 * truncated text it has just applied as collapsedText.
 */
package com.priledor;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.ui.tv.ReadMoreTextView;
import com.functions.ValueFunction;
import com.debug.DebugLog;
import com.checks.NullChecks;

public final class ReadMoreClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Must be the ReadMoreTextView class that matches mode, or onClick throws ClassCastException.
     */
    public final AppCompatTextView textView;
    public final CharSequence collapsedText;
    /**
     * Null until the first expanding click; changes made to originalText or lessText after that
     * are not picked up.
     */
    public CharSequence cachedText;
    /**
     * Chooses what the next click applies: true applies the full text, false applies
     * collapsedText. It flips after every click and starts true: the first tap expands.
     */
    public boolean expanded = true;

    public ReadMoreClickListener(AppCompatTextView textView, CharSequence charSequence, int mode) {
        this.mode = mode;
        this.textView = textView;
        this.collapsedText = charSequence;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter(view, "view");
                if (this.expanded) {
                    if (this.cachedText == null) {
                        CharSequence text;
                        ReadMoreTextView readMoreTextView = (ReadMoreTextView) this.textView;
                        // A null or empty lessText shows the bare originalText with no collapse
                        // label.
                        if (readMoreTextView.lessText == null || readMoreTextView.lessText.length() == 0) {
                            text = readMoreTextView.originalText;
                        } else {
                            String lessText = readMoreTextView.lessText;
                            DebugLog.log("mLessText " + lessText + " " + String.valueOf(lessText != null ? Integer.valueOf(lessText.length()) : null));
                            CharSequence charSequence = readMoreTextView.originalText;
                            String label = readMoreTextView.lessText;
                            NullChecks.checkNotNull(label);
                            text = ReadMoreTextView.appendLabel(label, charSequence, readMoreTextView.lessTextStyle);
                        }
                        this.cachedText = text;
                    }
                    ReadMoreTextView.applyText((ReadMoreTextView) this.textView, this.cachedText);
                } else {
                    ReadMoreTextView.applyText((ReadMoreTextView) this.textView, this.collapsedText);
                }
                // Reports the state just applied, true after expanding and false after collapsing;
                // the default mode has no such callback.
                ValueFunction expandListener = ((ReadMoreTextView) this.textView).getExpandListener();
                if (expandListener != null) {
                    expandListener.invoke(Boolean.valueOf(this.expanded));
                }
                // Flipped after the callback so the listener sees the state that was applied, not
                // the next one.
                this.expanded = !this.expanded;
                return;
            default:
                NullChecks.checkParameter(view, "view");
                if (this.expanded) {
                    if (this.cachedText == null) {
                        CharSequence text;
                        com.base.tv.ReadMoreTextView readMoreView = (com.base.tv.ReadMoreTextView) this.textView;
                        if (readMoreView.lessText == null || readMoreView.lessText.length() == 0) {
                            text = readMoreView.originalText;
                        } else {
                            CharSequence originalText = readMoreView.originalText;
                            String label = readMoreView.lessText;
                            NullChecks.checkNotNull(label);
                            text = com.base.tv.ReadMoreTextView.appendLabel(label, originalText, readMoreView.lessTextStyle);
                        }
                        this.cachedText = text;
                    }
                    com.base.tv.ReadMoreTextView.applyText((com.base.tv.ReadMoreTextView) this.textView, this.cachedText);
                } else {
                    com.base.tv.ReadMoreTextView.applyText((com.base.tv.ReadMoreTextView) this.textView, this.collapsedText);
                }
                this.expanded = !this.expanded;
                return;
        }
    }
}

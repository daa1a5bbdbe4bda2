package com.base.tv;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.priledor.LayoutListener;
import com.solrenix.film.R;

/**
 * A text that shows at most [maxCollapsedLines] lines with a "more" label once it is laid out
 * (LayoutListener kind 7); a tap shows the whole text with a "less" label, and the next one
 * collapses it again (ReadMoreClickListener).
 */
public class ReadMoreTextView extends AppCompatTextView {
    public CharSequence originalText;
    public String moreText;
    public String lessText;
    public CharacterStyle moreTextStyle = new ForegroundColorSpan(Color.rgb(0x29, 0x79, 0xFF));
    public CharacterStyle lessTextStyle = new ForegroundColorSpan(Color.rgb(0x29, 0x79, 0xFF));
    /**
     * A text with more lines than this collapses; one with this many or fewer shows whole.
     */
    public int maxCollapsedLines = 3;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        moreText = context.getString(R.string.vod_read_more);
        lessText = context.getString(R.string.vod_read_less);
    }

    /** Shows [text]; once laid out, a text longer than [maxCollapsedLines] collapses. */
    public void setOriginalText(CharSequence text) {
        originalText = text;
        // Drops the tap handler of the previous text until layout shows whether this one needs a
        // label.
        setOnClickListener(null);
        setClickable(false);
        setText(text);
        // The line count is known only after layout; each call adds a new listener.
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, layoutKind()));
    }

    /** The LayoutListener case that collapses this view. */
    protected int layoutKind() {
        return 7;
    }

    /** [text] followed by [label] in [style]. */
    public static CharSequence appendLabel(String label, CharSequence text, CharacterStyle style) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(label);
        // Styles only the label: text "abc" with label " more" spans 3 to 8; exclusive ends keep
        // text typed beside it unstyled.
        builder.setSpan(style, builder.length() - label.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static void applyText(ReadMoreTextView view, CharSequence text) {
        view.setText(text);
    }
}

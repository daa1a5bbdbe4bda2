// Stand-in: androidx.core's TypefaceCompat impl in the form merged code calls it (TaskRunnable kind 10).
package com.typeface;

import android.content.Context;
import android.graphics.Typeface;

import com.emojifont.EmojiFontLoader;

public class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    /** Builds the typeface of the first font file; null when there is none or it can't be read. */
    public Typeface createFromFontInfo(Context context, EmojiFontLoader.FontInfo[] fonts, int style) {
        // Style ignored; androidx picks the font best matching it.
        if (fonts.length == 0 || fonts[0].uri.getPath() == null) return null;
        try {
            return Typeface.createFromFile(fonts[0].uri.getPath());
        } catch (RuntimeException e) {
            return null;
        }
    }
}

// Stand-in: androidx.core's ResourcesCompat.FontCallback under a renamed name (merged library code only)
package com.fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceReady(Typeface typeface);
}

// Stand-in: an image loader's target (receives the loaded drawable), the member CallbackAdapter implements.
package com.imaging;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void applyDrawable(Drawable drawable);
}

// Stand-in: PhotoPreview's open animation (the library is not served), only what DispatchTask cases 21 and 22 use.
package com.preview;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class PreviewAnimator {
    public static TimeInterpolator interpolator = new DecelerateInterpolator();
    public long animationDuration;
    public ImageView imageView;
    public View rootView;
    public boolean waitingForImage = true;

    public static void setSize(View view, int width, int height) {
    }

    public void complete(boolean opened) {
    }
}

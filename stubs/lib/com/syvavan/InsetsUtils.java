// Stand-in: the helpers of androidx.core's WindowInsetsAnimationCompat.Impl21 under a renamed name (merged library code only).
package com.syvavan;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsUtils {
    public static final PathInterpolator interpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    /** Sends the animation's progress to the view's listener and then to its children. */
    public static void dispatchOnProgress(View view, InsetsSet insets, List animations) {
        Object listener = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (listener instanceof ProgressListener) {
            ((ProgressListener) listener).onProgress(insets, animations);
        }
        // Always descends with the same insets; androidx descends with onProgress's result unless
        // DISPATCH_MODE_STOP.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnProgress(group.getChildAt(i), insets, animations);
            }
        }
    }

    /** A view's insets-animation progress listener. */
    public interface ProgressListener {
        void onProgress(InsetsSet insets, List animations);
    }
}

/*
 * Runs once per animation frame for a window-insets animation. Each frame stores the animated
 * fraction on the holder, reads back its interpolated fraction, and builds an insets set in which
 * every type in typeMask lies between its start and end values. Types outside the mask keep their
 * start values. The result goes to the view as progress, with the holder as the only running
 * animation. The builder class depends on the API level: 30 and later, 29, or older.
 */
package com.syvavan;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsHolder holder;
    public final InsetsSet startInsets;
    public final InsetsSet endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(InsetsHolder insetsHolder, InsetsSet startInsets, InsetsSet endInsets, int typeMask, View view) {
        this.holder = insetsHolder;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        InsetsHolder insetsHolder = this.holder;
        // Set before reading so getInterpolatedFraction reflects this frame.
        insetsHolder.impl.setFraction(animatedFraction);
        float interpolatedFraction = insetsHolder.impl.getInterpolatedFraction();
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsBuilderImpl builder = sdkInt >= Build.VERSION_CODES.R ? new InsetsBuilder30(this.startInsets) : sdkInt >= Build.VERSION_CODES.Q ? new InsetsBuilder29(this.startInsets) : new InsetsBuilderLegacy(this.startInsets);
        // Animated types are moved from the start insets towards the end insets; the rest keep the start insets.
        for (int type = 1; type <= 256; type <<= 1) {
            // type runs over the nine single bits 1 to 256, each tested against typeMask.
            if ((this.typeMask & type) == 0) {
                builder.setInsets(type, this.startInsets.impl.getInsets(type));
            } else {
                Insets start = this.startInsets.impl.getInsets(type);
                Insets end = this.endInsets.impl.getInsets(type);
                int startLeft = start.left;
                int endLeft = end.left;
                float remaining = 1.0f - interpolatedFraction;
                // Each edge gets (start − end) × (1 − fraction) plus 0.5, truncated, e.g. start
                // 100, end 0, fraction 0.25 gives 75, falling to 0 as the fraction reaches 1; that
                // amount goes with start into insetInsets.
                builder.setInsets(type, InsetsSet.insetInsets(start, (int) (((startLeft - endLeft) * remaining) + 0.5d), (int) (((start.top - end.top) * remaining) + 0.5d), (int) (((start.right - end.right) * remaining) + 0.5d), (int) (((start.bottom - end.bottom) * remaining) + 0.5d)));
            }
        }
        InsetsSet result = builder.build();
        // The holder is wrapped as the single running animation sent with this progress.
        List singletonList = Collections.singletonList(this.holder);
        InsetsUtils.dispatchOnProgress(this.view, result, singletonList);
    }
}

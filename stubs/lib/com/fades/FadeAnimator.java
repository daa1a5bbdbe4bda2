// Stand-in: a fading scrollbar animator of a library under a renamed name (merged library code only)
package com.fades;

import android.animation.ValueAnimator;

public class FadeAnimator {
    public int state;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
}

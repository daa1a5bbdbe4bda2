// Stand-in: androidx.transition's TransitionManager under a renamed name; the stand-in runs no transition.
package com.transition;

import android.view.ViewGroup;

public final class Transitions {
    public static void beginDelayed(ViewGroup root, BaseTransition transition) {
    }
}

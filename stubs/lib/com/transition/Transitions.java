// Stand-in: androidx.transition's TransitionManager as R8 renamed it; the stand-in runs no transition.
package com.transition;

import android.view.ViewGroup;

public final class Transitions {
    public static void beginDelayed(ViewGroup root, BaseTransition transition) {
    }
}

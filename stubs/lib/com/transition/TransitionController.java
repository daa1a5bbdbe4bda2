// Stand-in: AndroidX Fragment's special-effects animator under renamed names (merged library code only)
package com.transition;

public interface TransitionController {
    void complete(TransitionAnimator animator);
}

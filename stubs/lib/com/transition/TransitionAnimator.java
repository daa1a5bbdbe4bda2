// Stand-in: AndroidX Fragment's special-effects animator under renamed names (merged library code only)
package com.transition;

public class TransitionAnimator {
    public Owner owner;

    public static class Owner {
        public Object controller;
    }
}

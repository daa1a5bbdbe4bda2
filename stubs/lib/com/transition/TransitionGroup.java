// Stand-in: androidx.transition's TransitionSet under a renamed name, only what DispatchTask case 21 calls.
package com.transition;

import android.animation.TimeInterpolator;
import java.util.ArrayList;

public class TransitionGroup extends BaseTransition {
    public final ArrayList<BaseTransition> transitions = new ArrayList<>();
    public long duration;
    public TimeInterpolator interpolator;
    public final ArrayList<TransitionCallback> listeners = new ArrayList<>();

    /**
     * Children keep their own duration here; TransitionSet also sets it on each child.
     */
    public void setDuration(long value) { duration = value; }
    public void addTransition(BaseTransition transition) { transitions.add(transition); }
    public void setInterpolator(TimeInterpolator value) { interpolator = value; }
    public void addListener(TransitionCallback listener) { listeners.add(listener); }
}

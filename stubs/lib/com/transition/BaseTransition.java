// Stand-in: androidx.transition's Transition under a renamed name, only what DispatchTask case 21 uses.
package com.transition;

import android.view.View;
import java.util.ArrayList;

public class BaseTransition {
    public final ArrayList<View> targets = new ArrayList<>();
}

// Stand-in: a view with a cached drawable state, of a library under a renamed name (merged library code only)
package com.widgets;

import android.content.Context;
import android.view.View;

public class StateDrawableHost extends View {
    public int[] cachedState;

    public StateDrawableHost(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}

// Stand-in: the Toaster library under renamed names (not in the build; merged library code only): called members only: the toast style
package com.toast;

import android.content.Context;
import android.view.View;

public interface Callback {
    View createView(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();

    float getHorizontalMargin();

    float getVerticalMargin();
}

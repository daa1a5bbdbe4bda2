// Stand-in: Material ExtendedFloatingActionButton.Size under a renamed name.
package com.widget;

import android.view.ViewGroup;

public interface ButtonSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}

// Stand-in: Material ExtendedFloatingActionButton.Size as R8 renamed it.
package com.widget;

import android.view.ViewGroup;

public interface ButtonSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}

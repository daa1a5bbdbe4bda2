// Stand-in: Material's ViewUtils.OnApplyWindowInsetsListener under a renamed name (merged library code only)
package com.listeners;

import android.view.View;

import com.loader.RelativePadding;
import com.viewcompat.InsetsWrapper;

public interface WindowInsetsListener {
    InsetsWrapper applyWindowInsets(View view, InsetsWrapper insets, RelativePadding padding);
}

// Stand-in: androidx.core's OnApplyWindowInsetsListener under a renamed name.
package com.syvavan;

import android.view.View;

public interface InsetsListener {
    InsetsSet onApplyWindowInsets(View view, InsetsSet insets);
}

// Stand-in: androidx.core's OnApplyWindowInsetsListener as R8 renamed it.
package com.syvavan;

import android.view.View;

public interface InsetsListener {
    InsetsSet onApplyWindowInsets(View view, InsetsSet insets);
}

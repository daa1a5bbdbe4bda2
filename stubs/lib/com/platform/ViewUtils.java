// Stand-in: Material's internal ViewUtils under a renamed name (merged library code only)
package com.platform;

import android.view.View;

public final class ViewUtils {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}

// Stand-in: androidx ViewCompat.performReceiveContent under merged names: hands the content to the
// view's receiver; with none set, nothing consumes it and the content comes back.
package com.syvavan;

import android.view.View;

import com.viewcompat.ContentInfoHolder;

public final class ViewCompat {
    /** The views' transition names, as the merged insets listener reads them. */
    public static java.util.WeakHashMap transitionNames = new java.util.WeakHashMap();

    private ViewCompat() {
    }

    /**
     * Ignores any receiver; androidx would offer it the payload.
     */
    public static ContentInfoHolder performReceiveContent(View view, ContentInfoHolder payload) {
        return payload;
    }
}

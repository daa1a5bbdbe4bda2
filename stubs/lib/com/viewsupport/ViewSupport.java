// Stand-in: androidx.core ViewCompat's static view map under a renamed name (merged library code only)
package com.viewsupport;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}

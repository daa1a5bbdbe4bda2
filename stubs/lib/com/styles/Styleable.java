// Stand-in: Material's styleable index arrays under a renamed holder (merged library code only)
package com.styles;

public final class Styleable {
    public static final int[] radialViewGroup = com.google.android.material.R.styleable.RadialViewGroup;
}

// Stand-in: Material's shape classes under renamed names (merged library code only); they hand on to the real Material shapes
package com.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

public class RelativeCorner implements CornerSize {
    private final RelativeCornerSize size;

    public RelativeCorner(float percent) {
        this.size = new RelativeCornerSize(percent);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}

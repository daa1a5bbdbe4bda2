// Stand-in: Material's shape classes under renamed names (merged library code only); they hand on to the real Material shapes
package com.shape;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeBuilder {
    public CornerSize topLeft;
    public CornerSize topRight;
    public CornerSize bottomRight;
    public CornerSize bottomLeft;
    private final ShapeAppearanceModel.Builder builder;

    public ShapeBuilder(ShapeAppearanceModel model) {
        this.builder = model.toBuilder();
        this.topLeft = model.getTopLeftCornerSize();
        this.topRight = model.getTopRightCornerSize();
        this.bottomRight = model.getBottomRightCornerSize();
        this.bottomLeft = model.getBottomLeftCornerSize();
    }

    public ShapeAppearanceModel build() {
        return builder.setTopLeftCornerSize(topLeft).setTopRightCornerSize(topRight)
                .setBottomRightCornerSize(bottomRight).setBottomLeftCornerSize(bottomLeft).build();
    }
}

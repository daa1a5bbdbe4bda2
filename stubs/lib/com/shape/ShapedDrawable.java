// Stand-in: Material's shape classes under renamed names (merged library code only); they hand on to the real Material shapes
package com.shape;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapedDrawable extends MaterialShapeDrawable {
    public final State state = new State();

    /** The drawable's state: its shape model, as the merged code reads it. */
    public final class State {
        public final Model shapeModel = new Model();
    }

    /** The drawable's current shape model. */
    public final class Model {
        public ShapeBuilder toBuilder() {
            ShapeAppearanceModel model = getShapeAppearanceModel();
            return new ShapeBuilder(model);
        }
    }
}

/*
 * Builds a constraint layout that inflates its own radial child layout and paints itself with a
 * rounded, white-filled shaped background. Subclasses implement initViews, which runs when the XML
 * has finished inflating. It runs again, through a posted DeferredAction with code 0, after
 * children are added or removed while the view has a handler. Several changes in one pass collapse
 * into one call, because each change removes the pending runnable before posting it again.
 */
package com.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.main.R;
import com.shape.RelativeCorner;
import com.shape.ShapeBuilder;
import com.shape.ShapedDrawable;
import com.styles.Styleable;
import com.viewsupport.ViewSupport;

import java.util.WeakHashMap;

public abstract class RadialViewGroup extends ConstraintLayout {
    public int borderWidth;

    public final ShapedDrawable backgroundDrawable;

    public final DeferredAction updateRunnable;

    public abstract void initViews();

    public RadialViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialClockStyle);

        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

        backgroundDrawable = new ShapedDrawable();
        RelativeCorner corner = new RelativeCorner(0.5f);
        ShapeBuilder builder = backgroundDrawable.state.shapeModel.toBuilder();
        builder.topLeft = corner;
        builder.topRight = corner;
        builder.bottomRight = corner;
        builder.bottomLeft = corner;
        backgroundDrawable.setShapeAppearanceModel(builder.build());
        // -1 as an ARGB int is opaque white.
        backgroundDrawable.setFillColor(ColorStateList.valueOf(-1));
        WeakHashMap viewMap = ViewSupport.viewMap;
        setBackground(backgroundDrawable);

        int[] attributes = Styleable.radialViewGroup;
        TypedArray values =
                context.obtainStyledAttributes(attrs, attributes, R.attr.materialClockStyle, 0);
        // borderWidth is read in pixels from the first attribute of the styleable and is 0 when
        // that attribute is not set.
        borderWidth = values.getDimensionPixelSize(0, 0);

        updateRunnable = new DeferredAction(this, 0);
        values.recycle();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // Children without an id are given a generated one so that the layout can refer to them.
        if (child.getId() == View.NO_ID) {
            WeakHashMap viewMap = ViewSupport.viewMap;
            child.setId(View.generateViewId());
        }

        // getHandler is null while the view is not attached, so children added before attachment,
        // such as those from the constructor's inflate, schedule nothing.
        Handler handler = getHandler();
        if (handler != null) {
            // Removing before posting leaves at most one pending update, however many children
            // change before it runs.
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);

        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Only the drawable's fill changes, so the rounded background set in the constructor is
        // kept instead of being replaced by a flat color.
        backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
    }
}

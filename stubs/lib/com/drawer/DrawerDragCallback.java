// Stand-in: DrawerLayout's private ViewDragCallback as merged code names it (DeferredAction case 21): the drag helper's edge,
// the gravity it serves, and the drawer lookup and touch flag that DrawerLayout keeps package-private.
package com.drawer;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerDragCallback {
    public final DragHelper dragHelper = new DragHelper();
    public final int gravity;
    public final DrawerLayout drawerLayout;
    public boolean childrenCanceledTouch;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
    }

    public View findDrawerWithGravity(int gravity) {
        int direction = drawerLayout.getLayoutDirection();
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            if (child.getLayoutParams() instanceof DrawerLayout.LayoutParams) {
                int childGravity = GravityCompat.getAbsoluteGravity(((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity, direction);
                // Unlike DrawerLayout, the argument is not made absolute.
                if ((childGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == gravity) return child;
            }
        }
        return null;
    }

    public static class DragHelper {
        public int edgeSize;

        /**
         * Jumps at once; ViewDragHelper's smooth slide animates.
         */
        public boolean slideViewTo(View child, int left, int top) {
            child.offsetLeftAndRight(left - child.getLeft());
            child.offsetTopAndBottom(top - child.getTop());
            return true;
        }
    }
}

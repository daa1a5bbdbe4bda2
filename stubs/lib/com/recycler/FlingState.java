// Stand-in: RecyclerView drag helper types of a list library under renamed names (merged library code only)
package com.recycler;

import android.graphics.Point;

public class FlingState {
    public ScrollMetrics metrics = new ScrollMetrics();
    public float ratio;
    public Point currentPoint = new Point();
    public Point startPoint = new Point();
    public boolean scrolling;
    public com.tormevan.TaskRunner callback;
}

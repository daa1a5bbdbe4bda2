// Stand-in: RecyclerView's ViewBoundsCheck.Callback under a renamed name (merged library code only)
package com.recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildView(int index);

    int getStartEdge(View view);

    int getEndEdge(View view);

    int getLeftPadding();

    int getContentEnd();
}

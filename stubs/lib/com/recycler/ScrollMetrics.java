// Stand-in: RecyclerView drag helper types of a list library under renamed names (merged library code only)
package com.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollMetrics {
    public RecyclerView recyclerView;

    public int extent() {
        return recyclerView == null ? 0 : recyclerView.getHeight();
    }
}

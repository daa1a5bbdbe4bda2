// Stand-in: RecyclerView drag helper types of a list library under renamed names (merged library code only)
package com.recycler;

public class RecyclerHolder {
    public android.view.View view;
}

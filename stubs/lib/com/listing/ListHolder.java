// Stand-in: a list holder reached only by DeferredAction case 5 (merged code); holds the list that case scrolls to the top.
package com.listing;

import androidx.recyclerview.widget.RecyclerView;

public class ListHolder {
    public RecyclerView recyclerView;
}

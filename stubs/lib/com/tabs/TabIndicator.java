// Stand-in: VerticalTabLayout's indicator view under a renamed name (the library is not served)
package com.tabs;

import android.content.Context;
import android.view.View;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class TabIndicator extends View {
    public VerticalTabLayout tabLayout;
    public float indicatorX;
    public int savedX;

    public TabIndicator(Context context) {
        super(context);
    }
}

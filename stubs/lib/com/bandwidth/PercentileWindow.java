// Stand-in: media3's SlidingPercentile (renamed), only the fields DispatchTask case 15 resets.
package com.bandwidth;

import java.util.ArrayList;

public class PercentileWindow {
    public final ArrayList<Object> samples = new ArrayList<>();
    public int sortOrder;
    public int nextSampleIndex;
    public int totalWeight;
}

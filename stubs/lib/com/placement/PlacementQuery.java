// Stand-in: DanmakuFlameMaster's danmaku layout types under renamed names (the library is not served)
package com.placement;

import com.flow.FlowItem;
import com.layoutpass.LayoutPass;

public class PlacementQuery {
    public final Object host;
    public LayoutPass pass;
    public FlowItem item;
    public int index;
    public FlowItem fallback;
    public FlowItem anchor;
    public FlowItem neighbor;
    public FlowItem pinned;
    public boolean usePinned;
    public boolean keepAnchor;
    public boolean fits;

    public PlacementQuery(Object host) {
        this.host = host;
    }
}

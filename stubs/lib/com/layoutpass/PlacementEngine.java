// Stand-in: DanmakuFlameMaster's danmaku layout types under renamed names (the library is not served)
package com.layoutpass;

import com.flow.FlowItem;
import com.placement.PlacementQuery;

import java.util.ArrayList;
import java.util.List;

public class PlacementEngine {
    public final int kind;
    public final List<FlowItem> placed = new ArrayList<>();
    public FlowItem anchor;

    public PlacementEngine(int kind) {
        this.kind = kind;
    }

    public boolean hasPendingChanges() {
        return false;
    }

    /** Finds the row for the query's item: after the last placed item. */
    public void resolve(PlacementQuery query) {
        query.index = placed.size();
        query.neighbor = placed.isEmpty() ? null : placed.get(placed.size() - 1);
        query.fits = true;
    }

    public void setAnchor(FlowItem anchor) {
        this.anchor = anchor;
    }

    public void commit(FlowItem item) {
        placed.add(item);
    }

    public void invalidate() {
        placed.clear();
    }
}

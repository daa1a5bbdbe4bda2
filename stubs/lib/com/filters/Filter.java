// Stand-in: DanmakuFlameMaster's danmaku filters under renamed names (not served; merged library code only): called members only; they filter nothing: DanmakuFilters.IDanmakuFilter
package com.filters;

import com.render.RenderersInfo;
import com.source.FrameData;
import com.util.BufferData;

public abstract class Filter {
    public Object state;

    /** Whether the item is filtered out (nothing is, here). */
    public boolean process(FrameData data, int index, BufferData buffer, boolean fromCache, RenderersInfo info) {
        return false;
    }

    public void init(Object config) {
    }

    public void release() {
    }
}

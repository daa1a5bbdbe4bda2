// Stand-in: DanmakuFlameMaster's danmaku layout types under renamed names (the library is not served)
package com.interceptors;

import com.flow.FlowItem;

public interface PlacementInterceptor {
    boolean intercept(FlowItem item, int index, boolean fits);
}

// Stand-in: DanmakuFlameMaster's DrawHandler.Callback danmakuShown part under a renamed name.
package com.listener;

import com.event.EventInfo;

public interface EventListener {
    void onEvent(EventInfo event);
}

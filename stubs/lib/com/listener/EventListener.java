// Stand-in: DanmakuFlameMaster's DrawHandler.Callback danmakuShown part as R8 renamed it.
package com.listener;

import com.event.EventInfo;

public interface EventListener {
    void onEvent(EventInfo event);
}

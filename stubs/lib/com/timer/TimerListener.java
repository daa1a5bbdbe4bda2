// Stand-in: DanmakuFlameMaster's DrawHandler.Callback updateTimer part as R8 renamed it.
package com.timer;

import com.clock.TimerInfo;

public interface TimerListener {
    void onTimer(TimerInfo timer);
}

// Stand-in: DanmakuFlameMaster's DrawHandler.Callback updateTimer part under a renamed name.
package com.timer;

import com.clock.TimerInfo;

public interface TimerListener {
    void onTimer(TimerInfo timer);
}

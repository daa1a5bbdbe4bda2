// Stand-in: DanmakuFlameMaster's DanmakuTimer as R8 renamed it (a type the callback hands on).
package com.clock;

public class TimerInfo {
}

// Stand-in: DanmakuFlameMaster's DanmakuTimer under a renamed name (a type the callback hands on).
package com.clock;

public class TimerInfo {
}

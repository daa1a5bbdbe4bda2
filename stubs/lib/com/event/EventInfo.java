// Stand-in: DanmakuFlameMaster's BaseDanmaku under a renamed name (a type the callback hands on).
package com.event;

public class EventInfo {
}

// Stand-in: DanmakuFlameMaster's BaseDanmaku as R8 renamed it (a type the callback hands on).
package com.event;

public class EventInfo {
}

// Stand-in: DanmakuFlameMaster's danmaku filters under renamed names (not served; merged library code only): called members only; they filter nothing: BaseDanmaku's timing
package com.source;

public class FrameData {
    public long presentationTime;
}

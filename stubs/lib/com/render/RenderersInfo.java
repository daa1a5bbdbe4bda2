// Stand-in: DanmakuFlameMaster's danmaku filters under renamed names (not served; merged library code only): called members only; they filter nothing: the renderer's state
package com.render;

import com.source.FrameData;

public class RenderersInfo {
    public FrameData current = new FrameData();
}

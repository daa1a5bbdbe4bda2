// Stand-in: DanmakuFlameMaster's danmaku layout types under renamed names (the library is not served)
package com.flow;

public class FlowItem {
    public float extent;
    public float position;
    public boolean placed;
    public boolean pinned;

    public boolean isPlaced() {
        return placed;
    }

    public boolean isPinned() {
        return pinned;
    }

    public float leadingEdge() {
        return position;
    }

    public float trailingEdge() {
        return position + extent;
    }

    public void markPlaced() {
        placed = true;
    }

    public void place(com.layoutpass.LayoutPass pass, float offset) {
        position = offset;
    }
}

// Stand-in: Compose's PointerInputChange under a renamed name; built by the merged pointer-input code.
package com.pointer;

import java.util.ArrayList;

public class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;

    /**
     * Pressure, type, historical, scrollDelta and eventPosition are dropped here, unlike Compose's
     * PointerInputChange, which keeps them.
     */
    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int type, ArrayList historical, long scrollDelta, long eventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
    }
}

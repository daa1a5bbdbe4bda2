// Stand-in: Compose's PointerInputEventData under a renamed name; the fields the merged pointer-input code reads.
package com.pointer;

import java.util.ArrayList;

public class PointerEventData {
    public long id;
    public long uptime;
    public long positionOnScreen;
    public long position;
    public boolean down;
    public float pressure;
    public int type;
    public ArrayList historical = new ArrayList();
    public long scrollDelta;
    public long eventPosition;
}

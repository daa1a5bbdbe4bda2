// Stand-in: the Cast SDK's session analytics under renamed names (not served; nothing is sent): called members only: live-stream stats
package com.stats;

public class LiveCastStats {
    public int state;
    public long startTime;
    public long endTime;
}

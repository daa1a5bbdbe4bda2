// Stand-in: DataTransport under renamed names (not in the build; no telemetry is sent): called members only: UptimeClock
package com.timing;

import android.os.SystemClock;

public class ElapsedClock {
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}

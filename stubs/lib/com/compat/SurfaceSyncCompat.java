// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.compat;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncCompat {
    private SurfaceSyncCompat() {
    }

    public static SurfaceSyncGroup newSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }
}

// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.surface;

import android.window.SurfaceSyncGroup;

public class SurfaceSyncController {
    public SurfaceSyncGroup syncGroup;
}

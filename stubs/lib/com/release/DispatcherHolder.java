// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.release;

import com.mediaservice.ServiceSession;

public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    public static void release(ServiceSession session) {
    }
}

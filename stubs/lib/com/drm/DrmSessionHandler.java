// Stand-in: media3 internals under renamed names (merged library code only): called members only: DrmSessionManager
package com.drm;

public interface DrmSessionHandler {
    DrmSessionHandler UNSUPPORTED = new DrmSessionHandler() {
    };
}

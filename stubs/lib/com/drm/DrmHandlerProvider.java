// Stand-in: media3 internals under renamed names (merged library code only): called members only: DrmSessionManagerProvider
package com.drm;

import com.media.MediaEntry;

public interface DrmHandlerProvider {
    DrmSessionHandler resolve(MediaEntry entry);
}

// Stand-in: media3 internals under renamed names (merged library code only): called members only: MediaItem and its local configuration
package com.media;

public class MediaEntry {
    public LocalConfiguration localConfig;

    public static class LocalConfiguration {
        public DrmSettings drmSettings;
    }
}

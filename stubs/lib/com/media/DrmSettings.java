// Stand-in: media3 internals under renamed names (merged library code only): called members only: MediaItem.DrmConfiguration
package com.media;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DrmSettings {
    public UUID scheme;
    public Uri licenseUri;
    public Map requestHeaders = Collections.emptyMap();
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContentWithoutKey;
    public List sessionTrackTypes = Collections.emptyList();
    public byte[] keySetId;
}

// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: Cast.Listener
package com.castui;

import com.google.android.gms.cast.ApplicationMetadata;

public interface CastListener {
    void onApplicationMetadataChanged(ApplicationMetadata metadata);

    void onVolumeChanged();

    void onActiveInputStateChanged(int state);

    void onStandbyStateChanged(int state);

    void onApplicationStatusChanged();
}

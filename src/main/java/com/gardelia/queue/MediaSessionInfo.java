/*
 * Immutable value object that bundles a media session token with its title, subtitle, position
 * index and active, muted and ready flags; every field is final and set once in the constructor.
 */
package com.gardelia.queue;

import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionInfo {
    public final boolean active;
    public final int index;
    public final boolean muted;
    public final boolean ready;
    public final MediaSessionCompat.Token sessionToken;
    public final String subtitle;
    public final String title;

    /**
     * Parameter order differs from the field order, so callers pass index second, the two strings
     * next, then the token, and the two flags last.
     */
    public MediaSessionInfo(boolean active, int index, String title, String subtitle, MediaSessionCompat.Token sessionToken, boolean muted, boolean ready) {
        this.active = active;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.sessionToken = sessionToken;
        this.muted = muted;
        this.ready = ready;
    }
}

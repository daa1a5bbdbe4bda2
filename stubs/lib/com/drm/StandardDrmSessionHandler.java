// Stand-in: media3 internals under renamed names (merged library code only): called members only: DefaultDrmSessionManager, holding what it is built with
package com.drm;

import com.link.LinkParams;
import com.receiver.ReceiverRegistration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class StandardDrmSessionHandler implements DrmSessionHandler {
    public final UUID scheme;
    public final ReceiverRegistration callback;
    public final HashMap keyRequestParameters;
    public final boolean multiSession;
    public final int[] trackTypes;
    public final boolean playClearContent;
    public final LinkParams loadPolicy;
    public final List sessions = new ArrayList();
    public byte[] offlineKeySetId;

    /**
     * Stores its arguments without media3's checks that the scheme UUID is non-null and is not the
     * common PSSH UUID.
     */
    public StandardDrmSessionHandler(UUID scheme, ReceiverRegistration callback, HashMap keyRequestParameters, boolean multiSession,
            int[] trackTypes, boolean playClearContent, LinkParams loadPolicy) {
        this.scheme = scheme;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.trackTypes = trackTypes;
        this.playClearContent = playClearContent;
        this.loadPolicy = loadPolicy;
    }
}

// Stand-in: the Cast SDK's MediaTrack (the Cast SDK is not served); only its id, which merged code reads
package com.google.android.gms.cast;

public class MediaTrack {
    /** The track id. */
    public long id;
}

// Stand-in: the Cast SDK's MediaTrack (the Cast SDK is not served); its id under the obfuscated field name merged code reads
package com.google.android.gms.cast;

public class MediaTrack {
    /** The track id. */
    public long QtN;
}

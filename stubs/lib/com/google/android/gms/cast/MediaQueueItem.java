// Stand-in: the Cast SDK's MediaQueueItem (the Cast SDK is not served); its item id under the obfuscated field name merged code reads
package com.google.android.gms.cast;

public class MediaQueueItem {
    /** The item id. */
    public int BGL;
}

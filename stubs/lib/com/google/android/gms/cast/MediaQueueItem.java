// Stand-in: the Cast SDK's MediaQueueItem (the Cast SDK is not served); only its item id, which merged code reads
package com.google.android.gms.cast;

public class MediaQueueItem {
    /** The item id. */
    public int itemId;
}

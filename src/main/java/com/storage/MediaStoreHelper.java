/*
 * Gives the content URI of the shared Downloads collection.
 */
package com.storage;

import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreHelper {
    /**
     * Static helper only; no instances.
     */
    private MediaStoreHelper() {
    }

    /** The shared Downloads collection. */
    public static Uri contentUri() {
        // MediaStore.Downloads exists from API level 29.
        return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    }
}

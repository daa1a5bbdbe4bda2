/*
 * Single-method callback through which a loaded Bitmap is handed back to its caller.
 */
package com.gardelia.queue;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}

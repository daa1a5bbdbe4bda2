// Stand-in: the Cast framework's image target under a renamed name (the Cast SDK is not served)
package com.gardelia.queue;

import android.graphics.Bitmap;

public class BitmapTarget {
    public Bitmap bitmap;
    public int source;

    public void setBitmap(Bitmap bitmap, int source) {
        this.bitmap = bitmap;
        this.source = source;
    }
}
